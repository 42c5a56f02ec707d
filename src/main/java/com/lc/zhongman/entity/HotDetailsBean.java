/*
 * Holds only nested types; GoodsBean carries the id, title, price and image of one hot item.
 */
package com.lc.zhongman.entity;

/**
 * 热门商品
 */
public class HotDetailsBean {

    public static class ResultBean {

        public static class GoodsBean {
            public String goods_id;
            public String title;
            public String price;
            public String file;
        }
    }
}
