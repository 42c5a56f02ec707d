/*
 * One page of goods with its paging numbers; list starts empty rather than null.
 */
package com.lc.zhongman.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页商品
 */
public class GoodListInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public List<GoodItem> list = new ArrayList<>();

    public static class GoodItem {
        public String goods_id;
        public String title;
        public String file;
        public String price;
    }
}
