/*
 * Shows the all_goods string as one text row, using the same single-line layout as
 * ShopClassfySingleView.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.ShopAllGoodItem;

/**
 * 店铺分类页：全部商品
 */
public class ShopAllGoodView extends ShopClassfyTextView {

    public ShopAllGoodView(Context context, ShopAllGoodItem item) {
        super(context, R.layout.item_shop_classfy_single, context.getString(R.string.all_goods));
    }
}
