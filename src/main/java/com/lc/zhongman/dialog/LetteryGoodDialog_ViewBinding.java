/*
 * Connects LetteryGoodDialog's annotated fields and its onClick handler to the views of its
 * layout, and later detaches them. The constructor looks up each view by id under the source view,
 * casts it to the field's type and stores it in the dialog. The five clickable views are also kept
 * in the numbered fields here and given a debouncing listener that forwards to target.onClick.
 * unbind() clears every dialog field and listener and may be called only once.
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

public class LetteryGoodDialog_ViewBinding implements Unbinder {
    private LetteryGoodDialog target;
    /**
     * Clickable views kept so unbind() can remove their listeners, one field per id, in the order
     * set-address, choose-address, back, confirm, dismiss.
     */
    private View view2131298064;
    private View view2131298056;
    private View view2131298055;
    private View view2131298057;
    private View view2131298058;

    @UiThread
    public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
        // Uses the dialog window's decor view as the root for every lookup, so the dialog's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the source or the view has a
        // different type. The description string names the field in that error.
        target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
        target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
        target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
        view2131298064 = view;
        // The debouncing listener ignores further clicks on any debounced view until a reset it
        // posts to the main thread has run, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, and onClick chooses the action by its id.
                target.onClick(p0);
            }
        });
        target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
        target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
        target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
        view2131298056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
        target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
        view2131298055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        view2131298057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        view2131298058 = view;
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
        LetteryGoodDialog target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target is what makes the check above reject a later call.
        this.target = null;

        // Once these fields are nulled, any later use of them inside the dialog throws
        // NullPointerException.
        target.mLetteryGoodIv = null;
        target.mLetteryGoodGoodname = null;
        target.mLetteryGoodSzdz = null;
        target.mLetteryGoodNoaddress = null;
        target.mLetteryGoodNamephone = null;
        target.mLetteryGoodChooseadd = null;
        target.mLetteryGoodAddress = null;
        target.mLetteryGoodBack = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodHasaddress = null;
        target.mLetteryGoodDismiss = null;

        // Removing the listeners stops a click after unbind from reaching the dialog.
        view2131298064.setOnClickListener(null);
        view2131298064 = null;
        view2131298056.setOnClickListener(null);
        view2131298056 = null;
        view2131298055.setOnClickListener(null);
        view2131298055 = null;
        view2131298057.setOnClickListener(null);
        view2131298057 = null;
        view2131298058.setOnClickListener(null);
        view2131298058 = null;
    }
}
