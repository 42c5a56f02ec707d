/*
 * Serializable, so the chosen goods and its service type can be passed as an Intent or Bundle
 * extra.
 */
package com.lc.zhongman.entity;

import java.io.Serializable;

/**
 * 申请售后的商品，和选好的服务类型
 */
public class RefundItemData implements Serializable {
    public String order_goods_id;
    public String file;
    public String goods_name;
    public String attr;
    public String status;
    public int distribution_type;
    /** 是否已发货、是否已收货 */
    public boolean isSend;
    public boolean isGet;
    /** 1 仅退款 2 退货退款 */
    public String type;
}
