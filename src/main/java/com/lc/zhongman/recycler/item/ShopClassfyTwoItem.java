/*
 * One Item carries all the children of the category above it as a list, not one row per child.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类页：上一行一级分类下的二级分类
 */
public class ShopClassfyTwoItem implements Item {
    public List<Child> list = new ArrayList<>();

    public static class Child {
        public String id;
        public String title;
    }
}
