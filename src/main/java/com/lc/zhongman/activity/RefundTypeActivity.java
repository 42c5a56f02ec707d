/*
 * Shows the goods item picked for after-sales service and lets the user choose one of two service
 * rows, then opens RefundActivity with that item. onCreate registers with EventBus and requests
 * the layout asynchronously. onAsyLayoutInit binds the views, reads the "refundItem" extra, fills
 * the goods header, and shows or hides each row from the item's distribution_type and status.
 * onClick writes isSend, isGet and type onto the same item and passes it on. Any OrderItem event
 * received while registered closes the screen, and onDestroy undoes the registration.
 */
package com.lc.zhongman.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.RefundItemData;
import com.lc.zhongman.eventbus.OrderItem;
import com.lc.zhongman.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请售后 选择服务类型
 */

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private int order_attach_status;
    /**
     * Copied from the item in onAsyLayoutInit. The value 2 selects its own visibility table and
     * always sets isSend in onClick.
     */
    private int distribution_type;


    /**
     * 售后item
     */
    public RefundItemData orderRefundItem;
    /**
     * Status code from the item. A ".1" form such as "2.1" is always treated like its whole-number
     * form "2".
     */
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout exists so an OrderItem event can close the screen at any
        // point; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    /**
     * Finishes on any OrderItem, whatever it holds, so this screen closes once the after-sales
     * flow posts that event.
     */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.xzfwlx));

        // Tints the icon of each row and assumes the row's first child is an ImageView; any other
        // child type throws ClassCastException.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // The extra must be present: a null item throws NullPointerException on the next line.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");
        // For distribution_type 2, status 2 or 2.1 shows only the mRefundTypeTk row and any other
        // status shows only the mRefundTypeTh row.
        if (distribution_type == 2) {
            if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }
        } else {
            // For other types, status 1 shows only mRefundTypeTk, and 2, 3 or 4 show both rows. A
            // status outside 1 to 4 leaves the rows and text as the layout set them. Example: type
            // 1 with status "3.1" shows both rows with the wsdh text.
            if (status.equals("1.1") || status.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);

            } else if (status.equals("4.1") || status.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }

    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_type_tk:
                // isSend is true for distribution_type 2. Otherwise it is false only for status 1
                // or 1.1.
                if (distribution_type == 2) {
                    orderRefundItem.isSend = true;
                } else {
                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }
                // isGet depends only on status, not on distribution_type. Example: type 1 with
                // status "2" gives isSend true, isGet false and type "1".
                if (status.equals("2.1") || status.equals("2")) {
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                orderRefundItem.type = "1";
                // The updated item is sent under the same "refundItem" key this screen read it
                // from. This screen stays open until an OrderItem event finishes it.
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_th:
                // The mRefundTypeTh row sets both flags and type "2", whatever the status.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }

}
