/*
 * Stand-in for Alibaba's push SDK (not served by any registry): what a push call reports back.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
