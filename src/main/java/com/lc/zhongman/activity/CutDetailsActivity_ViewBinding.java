/*
 * Connects 28 CutDetailsActivity fields to views under a root view, checking the class of each
 * one, and sends clicks on cut_details_gz and cut_details_pay to the shared onClick through
 * debouncing listeners. unbind reverses every assignment and detaches both listeners, and a second
 * call throws. The layout has to contain each id with the class named in its cast, or binding
 * fails as soon as the constructor runs.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.CircleImageView;
import com.lc.zhongman.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity_ViewBinding implements Unbinder {
    private CutDetailsActivity target;

    /**
     * Holds the cut_details_gz view so unbind can remove its click listener.
     */
    private View view2131297020;

    /**
     * Holds the cut_details_pay view for the same reason.
     */
    private View view2131297025;

    @UiThread
    public CutDetailsActivity_ViewBinding(CutDetailsActivity target) {
        // Uses the decor view as the root, so ids are resolved across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutDetailsActivity_ViewBinding(final CutDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView with a two-part description covers a view that is both a field and a
        // click source. castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.cut_details_gz, "field 'mCutDetailsGz' and method 'onClick'");
        target.mCutDetailsGz = Utils.castView(view, R.id.cut_details_gz, "field 'mCutDetailsGz'", TextView.class);
        view2131297020 = view;
        // DebouncingOnClickListener filters quick repeat taps before they reach onClick. The gz
        // and pay views both call the same method, so onClick tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup of this kind both finds and casts the view. A missing id or a different
        // class stops binding with a message naming the field.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mCutDetailsTznickname = Utils.findRequiredViewAsType(source, R.id.cut_details_tznickname, "field 'mCutDetailsTznickname'", TextView.class);
        // The image must be a RoundedImageView in the layout, not a plain ImageView, or this cast
        // fails.
        target.mCutDetailsPic = Utils.findRequiredViewAsType(source, R.id.cut_details_pic, "field 'mCutDetailsPic'", RoundedImageView.class);
        target.mCutDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cut_details_title, "field 'mCutDetailsTitle'", TextView.class);
        target.mCutDetailsDjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_djprice, "field 'mCutDetailsDjprice'", TextView.class);
        target.mCutDetailsYjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_yjprice, "field 'mCutDetailsYjprice'", TextView.class);
        target.mCutDetailsXjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_xjprice, "field 'mCutDetailsXjprice'", TextView.class);
        target.mCutDetailsRen = Utils.findRequiredViewAsType(source, R.id.cut_details_ren, "field 'mCutDetailsRen'", TextView.class);
        target.mCutDetailsYkmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_ykmoney, "field 'mCutDetailsYkmoney'", TextView.class);
        target.mCutDetailsHcmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_hcmoney, "field 'mCutDetailsHcmoney'", TextView.class);
        // The progress field is typed as ZzHorizontalProgressBar, so the layout must use that
        // class for this id.
        target.mCutDetailsPb = Utils.findRequiredViewAsType(source, R.id.cut_details_pb, "field 'mCutDetailsPb'", ZzHorizontalProgressBar.class);
        target.mCutDetailsYjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_yjgray2, "field 'mCutDetailsYjgray2'", TextView.class);
        target.mCutDetailsDjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_djgray2, "field 'mCutDetailsDjgray2'", TextView.class);
        target.mCutDetailsFxhy = Utils.findRequiredViewAsType(source, R.id.cut_details_fxhy, "field 'mCutDetailsFxhy'", TextView.class);
        // Same find-then-cast pattern as cut_details_gz, because pay is also a click source.
        view = Utils.findRequiredView(source, R.id.cut_details_pay, "field 'mCutDetailsPay' and method 'onClick'");
        target.mCutDetailsPay = Utils.castView(view, R.id.cut_details_pay, "field 'mCutDetailsPay'", TextView.class);
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The timer field expects the custom CutDetailTimerView class, and the avatar below
        // expects CircleImageView.
        target.mCutDetailsCutview = Utils.findRequiredViewAsType(source, R.id.cut_details_cutview, "field 'mCutDetailsCutview'", CutDetailTimerView.class);
        target.mCutDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.cut_details_avatar, "field 'mCutDetailsAvatar'", CircleImageView.class);
        target.mCutDetailsKjb = Utils.findRequiredViewAsType(source, R.id.cut_details_kjb, "field 'mCutDetailsKjb'", TextView.class);
        target.mCutDetailsKjbIv = Utils.findRequiredViewAsType(source, R.id.cut_details_kjbiv, "field 'mCutDetailsKjbIv'", ImageView.class);
        // The field names recyclerView, bg and greenbg differ from their ids, so searching for an
        // id-style name such as mCutDetailsRec will not find these lines.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_details_rec, "field 'recyclerView'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.cut_details_rl, "field 'bg'", RelativeLayout.class);
        target.greenbg = Utils.findRequiredViewAsType(source, R.id.cut_details_greenbg, "field 'greenbg'", RelativeLayout.class);
        // From here on, field names do not follow the mCutDetails pattern, so matching these ids
        // to fields means reading the description strings.
        target.haspay = Utils.findRequiredViewAsType(source, R.id.cut_details_haspay, "field 'haspay'", TextView.class);
        target.cuttime = Utils.findRequiredViewAsType(source, R.id.cut_details_cuttime, "field 'cuttime'", LinearLayout.class);
        target.ll_cut_money_msg = Utils.findRequiredViewAsType(source, R.id.ll_cut_money_msg, "field 'll_cut_money_msg'", LinearLayout.class);
        target.rl_cut_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_cut_success_msg, "field 'rl_cut_success_msg'", RelativeLayout.class);
        target.tv_cut_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_cut_fail_message, "field 'tv_cut_fail_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutDetailsActivity target = this.target;
        // Guards against unbinding twice. target is cleared before the fields, so a failure
        // partway through cannot leave a reusable binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, including the two click views, which are also
        // held in this class.
        target.mCutDetailsGz = null;
        target.mTitleName = null;
        target.mCutDetailsTznickname = null;
        target.mCutDetailsPic = null;
        target.mCutDetailsTitle = null;
        target.mCutDetailsDjprice = null;
        target.mCutDetailsYjprice = null;
        target.mCutDetailsXjprice = null;
        target.mCutDetailsRen = null;
        target.mCutDetailsYkmoney = null;
        target.mCutDetailsHcmoney = null;
        target.mCutDetailsPb = null;
        target.mCutDetailsYjgray2 = null;
        target.mCutDetailsDjgray2 = null;
        target.mCutDetailsFxhy = null;
        target.mCutDetailsPay = null;
        target.mCutDetailsCutview = null;
        target.mCutDetailsAvatar = null;
        target.mCutDetailsKjb = null;
        target.mCutDetailsKjbIv = null;
        target.recyclerView = null;
        target.bg = null;
        target.greenbg = null;
        target.haspay = null;
        target.cuttime = null;
        target.ll_cut_money_msg = null;
        target.rl_cut_success_msg = null;
        target.tv_cut_fail_message = null;

        // Detaches the listeners from the kept views so they stop calling into the activity.
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
    }
}
