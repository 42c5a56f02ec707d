/*
 * Shop-category response; its list of row Items starts empty.
 */
package com.lc.zhongman.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类页的各行，按行的种类各是一个 Item
 */
public class ShopClassfyInfo {
    public int code;
    public List<Item> list = new ArrayList<>();
}
