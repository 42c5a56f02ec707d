/*
 * Stand-in for the zcx helper framework (not served by any registry): runs requests off the main
 * thread and shows the loading dialog that the app hands on while a request that asked for one
 * runs. The system property "zhongman.server" (scheme, host and port) replaces the host that a
 * request names, so the app can talk to the backend stand-in.
 */
package com.zcx.helper.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Http {

    /** Makes the loading dialog; a null context means the screen on top. */
    public interface Loading {
        Dialog create(Context context);
    }

    private static final Http INSTANCE = new Http();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final AtomicInteger running = new AtomicInteger();
    private Loading loading;
    private Dialog dialog;
    private int shown;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void setLoading(Loading loading) {
        this.loading = loading;
    }

    public void show() {
        show(null);
    }

    public void dismiss() {
        if (shown > 0 && --shown == 0 && dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    void show(Context context) {
        if (shown++ == 0 && loading != null) {
            dialog = loading.create(context);
            if (dialog != null) dialog.show();
        }
    }

    /** True while a request has not yet reported its end. */
    public boolean isBusy() {
        return running.get() > 0;
    }

    String url(String path) {
        String server = System.getProperty("zhongman.server");
        if (server == null || server.isEmpty()) return path;
        return server.replaceAll("/+$", "") + path.replaceFirst("^[a-z]+://[^/]+", "");
    }

    void run(Runnable background) {
        running.incrementAndGet();
        executor.execute(background);
    }

    void onMain(Runnable onMain) {
        new Handler(Looper.getMainLooper()).post(onMain);
    }

    void ended() {
        running.decrementAndGet();
    }

    /** Posts the body with the given content type and headers; returns the answer's text. */
    String post(String path, byte[] body, String contentType, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        if (connection.getResponseCode() != 200) {
            throw new java.io.IOException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
