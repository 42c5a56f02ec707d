/*
 * Logistics response; list holds adapter Items, so trace rows can be of different row types.
 */
package com.lc.zhongman.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情：快递公司、单号和轨迹（最新的在前）；status 为 200 时才有轨迹
 */
public class LogisticsDetailInfo {
    public int status;
    public String express_name;
    public String express_number;
    public String file;
    public List<Item> list = new ArrayList<>();
}
