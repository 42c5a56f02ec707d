/*
 * Same id and title shape as ShopClassfySingleItem; only its Item type differs.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺分类页：有二级分类的一级分类的标题
 */
public class ShopClassfyOneItem implements Item {
    public String id;
    public String title;
}
