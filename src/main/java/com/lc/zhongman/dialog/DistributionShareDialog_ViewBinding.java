/*
 * Looks up the share-poster dialog's views inside a root view, stores each in the dialog's
 * matching field, and sends clicks on three of them (the dismiss area, friend and circle) to the
 * dialog's onClick(View). Every lookup is required, so the dialog's layout must already hold all
 * these ids before construction, or Utils throws naming the field. unbind() reverses the work by
 * nulling each field and detaching the three listeners. It can run only once.
 */
package com.lc.zhongman.dialog;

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
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. This is set back to null by unbind(), and a null value is how a
   * repeated unbind is detected.
   */
  private DistributionShareDialog target;

  /**
   * Keeps the clickable view apart from the dialog's field, so that unbind() can still remove its
   * listener after the field has been nulled.
   */
  private View view7f0901b5;

  private View view7f090199;

  private View view7f09019a;

  @UiThread
  public DistributionShareDialog_ViewBinding(DistributionShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionShareDialog_ViewBinding(final DistributionShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    view7f0901b5 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click listeners pass the clicked view to the same onClick, so the dialog must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    // These views are only looked up and cast, with no listener. Unbind therefore just nulls their
    // fields.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    target.tjgn = Utils.findRequiredViewAsType(source, R.id.poster_good_tjgn, "field 'tjgn'", TextView.class);
    // This binding is the same as the dismiss area's: it is cast to LinearLayout, kept for
    // unbinding and routed to onClick(View).
    view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'friend' and method 'onClick'");
    target.friend = Utils.castView(view, R.id.good_dis_share_friend, "field 'friend'", LinearLayout.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'circle' and method 'onClick'");
    target.circle = Utils.castView(view, R.id.good_dis_share_circle, "field 'circle'", LinearLayout.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bip = Utils.findRequiredViewAsType(source, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionShareDialog target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a later call hits the check above instead of nulling
    // already-cleared fields.
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterGoodBottomtype = null;
    target.mPosterBg = null;
    target.tjgn = null;
    target.friend = null;
    target.circle = null;
    target.bip = null;
    target.ivAvatar = null;
    target.tvName = null;

    // Listeners are removed through the saved views because the dialog's fields were nulled just
    // above.
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
