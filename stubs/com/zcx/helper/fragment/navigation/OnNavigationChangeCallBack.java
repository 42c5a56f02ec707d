/*
 * Stand-in for the zcx helper framework (not served by any registry): told which fragment a
 * navigation manager has just shown, by its class and the order it was added in.
 */
package com.zcx.helper.fragment.navigation;

public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object id, int index);
}
