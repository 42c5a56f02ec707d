/*
 * Looks up the views of a CollageCollageBuyDialog, stores them in the dialog's fields, and sends
 * taps on the close, calculate and confirm views to the dialog's onClick(View). The one-argument
 * constructor takes the dialog's window decor view as the search root and hands off to the
 * two-argument one. The three tappable views are also kept here, so that unbind can later detach
 * their listeners. unbind empties the dialog's fields and removes those listeners, and it works
 * only once.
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
import com.lc.zhongman.view.CalculateView;
import com.zcx.helper.view.AppAdaptList;

public class
CollageCollageBuyDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind call is detected.
     */
    private CollageCollageBuyDialog target;

    /**
     * Holds the close view, so unbind can detach its listener after the dialog's field has been
     * cleared.
     */
    private View view2131296733;
    private View view2131296731;
    private View view2131296734;

    @UiThread
    public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
        // The dialog's content view must already be set, because every required lookup searches
        // the decor view and throws if the view is not there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
        this.target = target;

        View view;
        // The view is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
        view2131296733 = view;
        // DebouncingOnClickListener ignores taps that come in too fast after one it has just
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same target.onClick with the tapped view, so the
                // dialog has to tell them apart by the view it receives.
                target.onClick(p0);
            }
        });
        // These views get no listener, so each one is found and cast in a single call and not kept
        // here.
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        // The field name ren is used as it stands.
        target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        view2131296734 = view;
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
        CollageCollageBuyDialog target = this.target;
        // A second unbind call fails here rather than calling methods on views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.ren = null;
        target.mGoodAttributeConfirm = null;

        // Listeners are removed because each anonymous listener holds the dialog, and leaving them
        // would keep it reachable from the views.
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
    }
}
