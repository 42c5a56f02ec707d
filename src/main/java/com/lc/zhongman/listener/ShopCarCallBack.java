/*
 * Abstract callback whose four methods all default to empty bodies, so subclasses override only
 * those they need.
 */
package com.lc.zhongman.listener;

public abstract class ShopCarCallBack {

    public void onDeleteTypeChange(boolean isDelete){};

    public void onSelectAllChange(boolean isSelectAll){};

    public void onTotalChange(float total){};

    public void onAccountingEnd(){};

}
