/*
 * Shows a category title as one text row in the single layout, which ShopAllGoodView also uses;
 * the title is read once.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.ShopClassfySingleItem;

/**
 * 店铺分类页：没有二级分类的一级分类
 */
public class ShopClassfySingleView extends ShopClassfyTextView {

    public ShopClassfySingleView(Context context, ShopClassfySingleItem item) {
        super(context, R.layout.item_shop_classfy_single, item.title);
    }
}
