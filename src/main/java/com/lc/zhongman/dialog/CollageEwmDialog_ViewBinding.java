/*
 * Finds the QR image and caption views of a CollageEwmDialog in its window and assigns them to the
 * dialog's fields. unbind sets them back to null and may run only once.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
    private CollageEwmDialog target;

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
        // The decor view is searched, so the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
        this.target = target;

        target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageEwmDialog target = this.target;
        // Calling unbind again throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ewm = null;
        target.tv = null;
    }
}
