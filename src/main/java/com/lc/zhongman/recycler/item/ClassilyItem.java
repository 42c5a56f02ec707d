/*
 * Recursive type node: a first-level type lists its second-level types in list.
 */
package com.lc.zhongman.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺类型；一级类型带着它的二级类型
 */
public class ClassilyItem {
    public String id;
    public String title;
    public List<ClassilyItem> list = new ArrayList<>();
}
