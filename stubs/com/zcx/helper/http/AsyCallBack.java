/*
 * Stand-in for the zcx helper framework (not served by any registry): what a request reports on
 * the main thread. The four-argument onSuccess also gets the data handed to execute.
 */
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object data, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
