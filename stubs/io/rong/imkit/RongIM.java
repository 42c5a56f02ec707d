/*
 * Stand-in for the RongCloud IM SDK (not served by any registry; no IM server here). A token that
 * the backend stand-in hands out reads "rong:" and its user's id: connecting with one answers
 * with that user on the main thread; any other token is refused as incorrect.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

public class RongIM {

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null && token.startsWith("rong:") && token.length() > 5) {
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(token.substring(5));
            } else {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
        });
    }
}
