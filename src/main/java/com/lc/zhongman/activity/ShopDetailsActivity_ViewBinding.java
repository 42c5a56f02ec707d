/*
 * Attaches ShopDetailsActivity's views. The constructor finds the logo, name and follower views
 * and six clickable rows in the given root, and stores them in the activity's fields. It gives
 * those rows, plus the zzxx row, a listener that passes the clicked view to onClick. The zzxx row
 * has no field on the activity and is kept only for its listener. unbind clears the fields and
 * detaches all seven listeners, and a second call throws.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeat unbind is detected.
     */
    private ShopDetailsActivity target;

    /**
     * Each view field holds one clickable row so unbind can remove its listener later, and they
     * are declared in the same order the rows are bound below.
     */
    private View view2131299488;
    private View view2131299489;
    private View view2131299490;
    private View view2131299485;
    private View view2131299487;
    private View view2131299486;
    private View view2131299491;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // Uses the decor view as the root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable row: found as a plain View, then cast into the activity field.
        View view;
        target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
        target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
        target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
        // findRequiredView throws if the id is missing, and this text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
        // castView throws if the row is not the declared layout type.
        target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
        view2131299488 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
        target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
        view2131299489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
        target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
        view2131299490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
        target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
        view2131299485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
        target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
        view2131299487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
        // This row is cast to LinearLayout, unlike the RelativeLayout rows above, to match the
        // field's declared type.
        target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
        view2131299486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click, since the activity has no field for this row.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
        view2131299491 = view;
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
        ShopDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind fails at the check above.
        this.target = null;

        // The fields are nulled so the activity no longer holds its view references.
        target.mShopdetailIvLogo = null;
        target.mShopdetailTvShopName = null;
        target.mShopdetailTvNumber = null;
        target.mShopdetailRlLxmj = null;
        target.mShopdetailRlPhone = null;
        target.mShopdetailRlShopqr = null;
        target.mShopdetailRlAddress = null;
        target.mShopdetailRlKdsj = null;
        target.mShopdetailRlDpjj = null;

        // Each listener is removed before its view reference is dropped, covering all seven views,
        // including the one with no field.
        view2131299488.setOnClickListener(null);
        view2131299488 = null;
        view2131299489.setOnClickListener(null);
        view2131299489 = null;
        view2131299490.setOnClickListener(null);
        view2131299490 = null;
        view2131299485.setOnClickListener(null);
        view2131299485 = null;
        view2131299487.setOnClickListener(null);
        view2131299487 = null;
        view2131299486.setOnClickListener(null);
        view2131299486 = null;
        view2131299491.setOnClickListener(null);
        view2131299491 = null;
    }
}
