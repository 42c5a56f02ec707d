/*
 * Bottom sheet for buying a goods as a group: image, title, group price, group size, stock and a
 * quantity counter capped at stock. Confirm hands the current quantity to the subclass's confirm
 * and then closes; close only closes; taps on the counter leave it open.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.GoodDetailsPost;
import com.lc.zhongman.utils.MoneyUtils;
import com.lc.zhongman.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.view.AppAdaptList;

/**
 * 拼团购买：拼团价、成团人数、库存和数量，确定后回调
 */
public abstract class CollageCollageBuyDialog extends BaseDialog {

    /**
     * Bound by ButterKnife.bind in the constructor; each id must exist in
     * dialog_collage_collage_buy or binding fails.
     */
    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;

    public CollageCollageBuyDialog(Context context, GoodDetailsPost.Info goods) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        // Has to follow setContentView, since binding looks the views up in the dialog's content.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width at the bottom of the screen, so the dialog sits like a bottom sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GlideLoader.getInstance().get(context, goods.file, mGoodAttributeImage);
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goods.group_price, 0.7f));
        mGoodAttributeAttribute.setText(goods.title);
        mGoodAttributeKucun.setText(context.getString(R.string.good_stock, goods.stock));
        ((TextView) ren.getChildAt(0)).setText(context.getString(R.string.collage_number, goods.group_number));
        // The counter cannot go above stock.
        mGoodAttributeCalculate.setMax(goods.stock);
    }

    @OnClick({R.id.collage_collage_close, R.id.collage_collage_calculate, R.id.collage_collage_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns before dismiss, so taps on the counter keep the dialog open.
            case R.id.collage_collage_calculate:
                // 数量由里面的加减按钮改
                return;
            case R.id.collage_collage_confirm:
                // The quantity is read at tap time, and confirm runs before the dialog is
                // dismissed.
                confirm(mGoodAttributeCalculate.getNumber());
                break;
        }
        // The close button has no case and reaches here directly.
        dismiss();
    }

    public abstract void confirm(int number);
}
