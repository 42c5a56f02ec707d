/*
 * Shows a first-level category title as one text row in the item_shop_classfy_one layout, read
 * once at construction.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.ShopClassfyOneItem;

/**
 * 店铺分类页：一级分类的标题，二级分类在下一块
 */
public class ShopClassfyOneView extends ShopClassfyTextView {

    public ShopClassfyOneView(Context context, ShopClassfyOneItem item) {
        super(context, R.layout.item_shop_classfy_one, item.title);
    }
}
