/*
 * Order action bar that inflates eight buttons and shows the ones that fit the order's status,
 * delivery type, evaluation flag and invoice flag. Clicks go to a single OnOrderFunctionCallBack.
 * setType alone decides visibility and hides the whole bar when no button is left, so callers pass
 * just the four strings.
 */
package com.lc.zhongman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.zhongman.R;

/**
 * 订单底部的按钮：按订单状态显示能做的操作，点了交给 OnOrderFunctionCallBack
 */
public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    public interface OnOrderFunctionCallBack {
        void onEvaluate();

        void onPoorGoods();

        void onCancel();

        void onPay();

        void onDelivery();

        void onTake();

        void onDelete();

        void onLogistics();

        void onReplyInvoice();

        void onLookInvoice();

        void onRefundDetails();

        void onRefund();

        void navigation();
    }

    /**
     * These ids are wired for clicks in the constructor and checked when deciding whether the bar
     * stays visible, so a new button must be listed here as well.
     */
    private static final int[] BUTTONS = {R.id.bar_navigation, R.id.bar_look_invoice, R.id.bar_delete, R.id.bar_cancel,
            R.id.bar_logistics, R.id.bar_take, R.id.bar_evaluate, R.id.bar_pay};

    private OnOrderFunctionCallBack callBack;

    public OrderFunctionBar(Context context) {
        this(context, null);
    }

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_function_bar, this, true);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        // With empty status and type every test fails, so the bar starts GONE until real data
        // arrives.
        setType("", "", "0", "0");
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * status：-1 已取消 0 待付款 1 待发货 2 待收货（自提的待自提） 2.2 售后中 3 待评价 4 已完成；
     * type：0 快递 1 同城配送 2 到店自提；is_evaluate 为 "1" 时已评价；is_invoice 为 "1" 时开了发票
     */
    public void setType(String status, String type, String is_evaluate, String is_invoice) {
        // Statuses from shipped onward, including the after-sale 2.2, count as shipped for the
        // logistics button.
        boolean shipped = "2".equals(status) || "2.2".equals(status) || "3".equals(status) || "4".equals(status);
        // e.g. status "2", type "2", is_invoice "1": navigation, look-invoice and take show, while
        // logistics hides because type "2" is excluded there.
        show(R.id.bar_navigation, "2".equals(type) && "2".equals(status));
        show(R.id.bar_look_invoice, "1".equals(is_invoice) && !"0".equals(status) && !"-1".equals(status));
        show(R.id.bar_delete, "-1".equals(status) || "3".equals(status) || "4".equals(status));
        show(R.id.bar_cancel, "0".equals(status));
        show(R.id.bar_logistics, shipped && !"2".equals(type));
        show(R.id.bar_take, "2".equals(status));
        show(R.id.bar_evaluate, "3".equals(status) && !"1".equals(is_evaluate));
        show(R.id.bar_pay, "0".equals(status));
        // Reads the visibility set just above, so this loop must stay after the show calls.
        boolean any = false;
        for (int id : BUTTONS) {
            any |= findViewById(id).getVisibility() == VISIBLE;
        }
        setVisibility(any ? VISIBLE : GONE);
    }

    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Taps before a callback is set are ignored.
        if (callBack == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bar_navigation:
                callBack.navigation();
                break;
            case R.id.bar_look_invoice:
                callBack.onLookInvoice();
                break;
            case R.id.bar_delete:
                callBack.onDelete();
                break;
            case R.id.bar_cancel:
                callBack.onCancel();
                break;
            case R.id.bar_logistics:
                callBack.onLogistics();
                break;
            case R.id.bar_take:
                callBack.onTake();
                break;
            case R.id.bar_evaluate:
                callBack.onEvaluate();
                break;
            case R.id.bar_pay:
                callBack.onPay();
                break;
        }
    }
}
