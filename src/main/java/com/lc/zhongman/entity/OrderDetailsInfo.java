/*
 * Order-detail model: a few top-level fields of the order, plus one holder per block of the detail
 * screen. Each nested type carries just what its block shows. The goods list starts empty, and the
 * other block fields stay null until they are set.
 */
package com.lc.zhongman.entity;

import com.lc.zhongman.recycler.item.OrderDetailsJfItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单详情：订单本身，和详情页里各块要显示的内容（没有的块为 null）
 */
public class OrderDetailsInfo {
    public String order_attach_number;
    /** -1 已取消 0 待付款 1 待发货 2 待收货 3 待评价 4 已完成 */
    public String status;
    /** 配送方式：0 快递 1 同城配送 2 到店自提 */
    public String type;
    public String is_invoice;
    public String subtotal_price;
    public String express_value;
    public String express_number;
    /** 自提门店的位置、地址和名称 */
    public double take_lat;
    public double take_lng;
    public String address_address;
    public String store_name;

    public OrderTitleFrightItem orderTitleFrightItem;
    public PrivateStoreItem privateStoreItem;
    public CollageLineItem collageLineItem;
    public CutLineItem cutLineItem;
    public InfoOrderShopItem infoOrderShopItem;
    /**
     * Starts as an empty list, so goods can be looped over without a null check unless the list is
     * replaced.
     */
    public ArrayList<GoodItem> goods = new ArrayList<>();
    /**
     * Unlike the other blocks, this is an adapter Item type from the recycler package.
     */
    public OrderDetailsJfItem jfItem;
    public MoneyItem moneyItem;
    public OrderExpressItem orderExpressItem;

    /** 顶部：订单状态和收货地址 */
    public static class OrderTitleFrightItem {
        public String order_attach_id;
        public String status_name;
        public String name;
        public String phone;
        public String address;
    }

    /** 自提订单的门店 */
    public static class PrivateStoreItem {
        public String status_name;
        public String title;
        public String phone;
        public String address;
    }

    /** 拼团：已有人数和成团人数 */
    public static class CollageLineItem {
        public int join_number;
        public int group_number;
    }

    /** 砍价：原价和砍掉的金额 */
    public static class CutLineItem {
        public String original_price;
        public String cut_price;
    }

    /** 下单的店铺 */
    public static class InfoOrderShopItem implements Serializable {
        /**
         * This type is Serializable, like GoodItem, so a shop or goods entry can be put into an
         * Intent or Bundle as an extra.
         */
        public String store_id;
        public String title;
        public String logo;
    }

    /** 一件商品 */
    public static class GoodItem implements Serializable {
        public String order_goods_id;
        public String goods_id;
        public String title;
        public String file;
        public String attr;
        public String price;
        public String number;
        public String status;
        /** 这件商品的配送方式，同订单的 type */
        public int distribution_type;
    }

    /** 金额 */
    public static class MoneyItem {
        /**
         * The amounts are kept as text, so any arithmetic on them must parse them first.
         */
        public String order_type;
        public String goods_price;
        public String freight_price;
        public String coupon_price;
    }

    /** 订单编号和各个时间 */
    public static class OrderExpressItem {
        public String order_attach_number;
        public String create_time;
        public String pay_time;
        public String send_time;
    }
}
