/*
 * Holds the first-level types, one per tab, in a list that starts empty.
 */
package com.lc.zhongman.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 主营项目页：一级类型各是一个标签
 */
public class ClassilyTabItem {
    public List<ClassilyItem> list = new ArrayList<>();
}
