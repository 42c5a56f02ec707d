/*
 * Binds GoodSharePosterDialog's four display views and its background layout, and turns a click on
 * the background into a call to the dialog's no-argument onClick(). The clickable background is
 * kept here so unbind() can remove its listener; unbind() clears all five fields and may run only
 * once.
 */
package com.lc.zhongman.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
    private GoodSharePosterDialog target;

    /**
     * The only view with a listener, kept so unbind() can detach it.
     */
    private View bgClickView;

    @UiThread
    public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
        // Binds against the dialog window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
        this.target = target;

        View view;
        target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
        target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
        target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
        target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
        // The background is both a bound field and the click target, so it is fetched once as a
        // View and then cast.
        view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
        target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
        bgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The dialog's onClick takes no arguments, so the clicked view is dropped here.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodSharePosterDialog target = this.target;
        // A second unbind() throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodShareImage = null;
        target.mGoodSharePrice = null;
        target.mGoodShareTitle = null;
        target.mGoodShareQr = null;
        target.bg = null;

        // Removing the listener drops the reference from the view back to the dialog held by the
        // anonymous class.
        bgClickView.setOnClickListener(null);
        bgClickView = null;
    }
}
