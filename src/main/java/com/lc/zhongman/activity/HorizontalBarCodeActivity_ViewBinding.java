/*
 * Attaches HorizontalBarCodeActivity to its layout. The back view is bound with a click listener,
 * the name, picture and number views are bound as fields, and unbind releases all of them. A
 * missing id or a wrong view class throws while binding.
 */
package com.lc.zhongman.activity;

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

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
  private HorizontalBarCodeActivity target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View viewSource;

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
    target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
    target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
    target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call. Otherwise it clears target first, then the four fields, then the
    // back view's listener, so that view no longer holds the activity.
    HorizontalBarCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalBarcodeBack = null;
    target.mHorizontalBarcodeName = null;
    target.mHorizontalBarcodePic = null;
    target.mHorizontalBarcodeNumber = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
