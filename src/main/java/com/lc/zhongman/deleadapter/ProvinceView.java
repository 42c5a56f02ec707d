/*
 * Passes the context and the item list to CityProvinceView unchanged and adds no behavior of its
 * own.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;

import com.lc.zhongman.recycler.item.ExpressAddressItem;
import com.lc.zhongman.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 地区选择里区的一列
 */
public class ProvinceView extends CityProvinceView {

    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
