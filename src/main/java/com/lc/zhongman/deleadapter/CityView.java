/*
 * City column of the region picker, built exactly like the province column from a list of region
 * items.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;

import com.lc.zhongman.recycler.item.ExpressAddressItem;
import com.lc.zhongman.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 地区选择里市的一列
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
