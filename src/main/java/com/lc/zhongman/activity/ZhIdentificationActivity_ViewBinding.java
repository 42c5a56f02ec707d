/*
 * Binds ZhIdentificationActivity's title and two image fields to views found by id, either in a
 * given source view or in the activity's decor view. The binding sets no click listeners. unbind()
 * nulls the three fields and throws if called a second time, since the target reference is dropped
 * on the first call.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class ZhIdentificationActivity_ViewBinding implements Unbinder {

    private ZhIdentificationActivity target;

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
        // Searches the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is absent or the view
        // has another type.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
        target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhIdentificationActivity target = this.target;
        // The target reference is null after the first unbind, which makes a second call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mIdentificationYyzz = null;
        target.mIdentificationXzykz = null;
    }
}
