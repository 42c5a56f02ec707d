/*
 * Holds a list of items and builds one view per item for MyTagFlowLayout. The list is stored
 * directly, so later changes appear only when the layout's adapter is set again.
 */
package com.lc.zhongman.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签的数据，和每个标签的控件
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * 第 position 个标签的控件；count 是标签的总数
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int count);
}
