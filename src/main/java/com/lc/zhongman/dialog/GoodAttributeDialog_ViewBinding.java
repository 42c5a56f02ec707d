/*
 * Binds the views of GoodAttributeDialog's content into its fields and sends clicks on eight of
 * them to the dialog's onClick(View). The constructor looks every view up under the window's decor
 * view, stores each typed view in the target, and keeps the eight clickable views here so their
 * listeners can be removed later. unbind() must run at most once after construction: it nulls the
 * target's fields and listeners and throws on a second call. Each listener is ButterKnife's
 * DebouncingOnClickListener, which drops a further click that arrives before the previous one has
 * been handled.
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

public class GoodAttributeDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; it is set to null by unbind(), which is how a repeated unbind() is
     * detected.
     */
    private GoodAttributeDialog target;

    /**
     * The eight views below are the only ones with listeners, and they are kept so unbind() can
     * detach them; the other bound views need only their target field cleared.
     */
    private View closeClickView;
    private View calculateClickView;
    private View addCarClickView;
    private View confirmClickView;
    private View cutConfirmClickView;
    private View listAddCarClickView;
    private View rushClickView;
    private View buyClickView;

    @UiThread
    public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content must
        // already be set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first so one reference serves both the typed target field and
        // the click listener; the description string only appears in the exception when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through, so the dialog's single onClick
                // must tell the buttons apart by view id.
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws if the id is
        // absent or the view has a different class.
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        // The list is bound as AppAdaptList, so the layout must declare that class for this id or
        // the cast fails.
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        calculateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout wrapping the CalculateView is bound for the dialog's own use and gets no
        // listener.
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
        target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
        addCarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
        target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
        cutConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
        target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
        listAddCarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
        target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
        rushClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
        target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
        buyClickView = view;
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
        // A local copy keeps the dialog reachable for the clearing below after the field itself is
        // nulled.
        GoodAttributeDialog target = this.target;
        // A second unbind() fails loudly here instead of hitting the already-nulled click views
        // further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null, so dialog code that runs after unbind()
        // and touches them gets a NullPointerException.
        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.mGoodAttributeAddCar = null;
        target.mGoodAttributeConfirm = null;
        target.cutconfirm = null;
        target.listaddcar = null;
        target.mGoodAttributeRush = null;
        target.mGoodAttributeBuy = null;

        // Each anonymous listener captures the final target, so removing it stops the views from
        // holding the dialog through their listeners.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        calculateClickView.setOnClickListener(null);
        calculateClickView = null;
        addCarClickView.setOnClickListener(null);
        addCarClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        cutConfirmClickView.setOnClickListener(null);
        cutConfirmClickView = null;
        listAddCarClickView.setOnClickListener(null);
        listAddCarClickView = null;
        rushClickView.setOnClickListener(null);
        rushClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
    }
}
