/*
 * Callback that receives an int id, a string and an untyped object.
 */
package com.lc.zhongman.listener;

public interface OnCustomListen {
    void setListen(int id, String first, Object end);
}
