/*
 * Connects ShopAdmissionActivity to its layout. The constructor finds the title TextView and the
 * join button in the given root view, stores them in the activity's fields, and sends the button's
 * clicks to onClick. unbind undoes this by clearing the fields and the listener, and calling it a
 * second time throws.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
    private ShopAdmissionActivity target;

    private View view2131298033;

    @UiThread
    public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and this description
        // string goes into that error message.
        view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
        target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
        // Kept so unbind can detach the listener from the same view.
        view2131298033 = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopAdmissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind hits the exception above.
        this.target = null;

        target.mTitleName = null;
        target.mJoinHomeNow = null;

        view2131298033.setOnClickListener(null);
        view2131298033 = null;
    }
}
