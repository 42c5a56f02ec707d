package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺分类页第一行：全部商品
 */
public class ShopAllGoodItem implements Item {
}
