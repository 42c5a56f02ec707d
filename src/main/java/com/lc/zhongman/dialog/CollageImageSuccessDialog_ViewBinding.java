/*
 * Binds the one tappable text of a CollageImageSuccessDialog to its field and routes taps on it to
 * the dialog's no-argument onClick. The one-argument constructor searches the window's decor view.
 * unbind empties the field, removes the listener and can run only once.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
    private CollageImageSuccessDialog target;

    /**
     * Kept so unbind can still reach the view to remove its listener after the dialog's field is
     * nulled.
     */
    private View view2131296839;

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
        this.target = target;

        View view;
        // The view is looked up once, then cast for the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
        target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
        view2131296839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped because the dialog's onClick takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageImageSuccessDialog target = this.target;
        // A repeated unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollageSuccessDialogWxhy = null;

        // Removing the listener frees the dialog, which the anonymous listener holds through
        // target.
        view2131296839.setOnClickListener(null);
        view2131296839 = null;
    }
}
