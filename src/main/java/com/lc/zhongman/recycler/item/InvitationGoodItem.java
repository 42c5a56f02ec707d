/*
 * Adapter Item for a recommended goods row; the price stays as the text it was given.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请页推荐的商品
 */
public class InvitationGoodItem implements Item {
    public String goods_id;
    public String title;
    public String price;
    public String file;
}
