/*
 * Shows a bottom-anchored dialog that lists the given coupons in a RecyclerView and ends with a
 * complete button, while subclasses supply onComplete. The constructor inflates the layout, finds
 * the views, wires the click listener and the GetCouponAdapter, then styles the button. onClick
 * sends the complete button to onComplete and then always dismisses.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zhongman.R;
import com.lc.zhongman.deleadapter.GetCouponAdapter;
import com.lc.zhongman.recycler.item.GoodCouponItem;
import com.lc.zhongman.utils.ChangeUtils;

import java.util.List;

public abstract class CouponDialog extends BaseDialog implements View.OnClickListener {

    public TextView complete;

    public RecyclerView recyclerView;

    public CouponDialog(Context context, List<GoodCouponItem.Coupon> coupons) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Views are looked up only after setContentView, since findViewById searches the inflated
        // layout and would return null before it.
        recyclerView = findViewById(R.id.good_coupon_rec);
        complete = findViewById(R.id.good_coupon_complete);

        complete.setOnClickListener(this);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        GetCouponAdapter couponAdapter = new GetCouponAdapter(context, coupons);
        recyclerView.setAdapter(couponAdapter);

        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_coupon_complete:
                onComplete();
                break;
        }
        // dismiss runs after the switch for any clicked view, so onComplete executes while the
        // dialog is still showing.
        dismiss();
    }

    /**
     * Called for the complete button just before the dialog is dismissed.
     */
    public abstract void onComplete();
}
