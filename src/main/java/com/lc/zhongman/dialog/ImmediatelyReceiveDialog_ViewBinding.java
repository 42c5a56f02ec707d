/*
 * Binds ImmediatelyReceiveDialog's title text and two images, and sends clicks on both images to
 * the dialog's onClick(View), which tells them apart by id. The two clickable views are kept so
 * unbind() can remove their listeners; unbind() clears the three dialog fields, detaches both
 * listeners and throws if it runs a second time.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); this is what makes a second unbind() throw.
     */
    private ImmediatelyReceiveDialog target;

    /**
     * Only these two views get listeners, so only they need to be kept for unbind().
     */
    private View ljlqClickView;
    private View deleteClickView;

    @UiThread
    public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
        // Views are looked up under the dialog window's decor view, so the content layout must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
        this.target = target;

        View view;
        target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
        // Fetched once as a View so the same reference can be cast into the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
        target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
        ljlqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged, so the dialog's switch on view id
                // decides between claim and close.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
        target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImmediatelyReceiveDialog target = this.target;
        // Fails on repeated unbind() before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReceiveTitle = null;
        target.mReceiveLjlq = null;
        target.mReceiveDelete = null;

        // Detaching the listeners releases the views' references to the dialog captured by the
        // anonymous classes.
        ljlqClickView.setOnClickListener(null);
        ljlqClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
    }
}
