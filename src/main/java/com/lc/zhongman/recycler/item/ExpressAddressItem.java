/*
 * Plain region entry; CityProvinceView posts the tapped one on EventBus.
 */
package com.lc.zhongman.recycler.item;

/**
 * 省、市或区，type 为 1、2、3；点选时作为事件发出
 */
public class ExpressAddressItem {
    public String id;
    public String name;
    public int type;
}
