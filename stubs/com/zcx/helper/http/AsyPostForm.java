/*
 * Stand-in for the zcx helper framework (not served by any registry): a request that posts its
 * public fields as a form (multipart when one of them is a File) to the service address plus its
 * @HttpInlet path. parser builds the result off the main thread; a null result is a failure.
 * The callbacks run on the main thread. Forms of execute that take a context show the loading
 * dialog unless told not to; the others show it only when asked.
 */
package com.zcx.helper.http;

import android.content.Context;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class AsyPostForm<T> {

    private final AsyCallBack<T> callBack;

    protected AsyPostForm(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /** The address that the @HttpInlet path is appended to. */
    protected abstract String service();

    /** Headers sent with every request of this kind. */
    protected Map<String, String> headers() {
        return new LinkedHashMap<>();
    }

    protected T parser(JSONObject obj) throws Exception {
        return null;
    }

    public void execute() {
        start(null, false, 0, null);
    }

    public void execute(boolean show) {
        start(null, show, 0, null);
    }

    public void execute(int type) {
        start(null, false, type, null);
    }

    public void execute(Object data) {
        start(null, false, 0, data);
    }

    public void execute(int type, Object data) {
        start(null, false, type, data);
    }

    public void execute(Context context) {
        start(context, true, 0, null);
    }

    public void execute(Context context, boolean show) {
        start(context, show, 0, null);
    }

    public void execute(Context context, Object data) {
        start(context, true, 0, data);
    }

    public void execute(Context context, int type, Object data) {
        start(context, true, type, data);
    }

    public void execute(Context context, boolean show, int type) {
        start(context, show, type, null);
    }

    private void start(Context context, boolean show, int type, Object data) {
        final Http http = Http.getInstance();
        final String path = service() + getClass().getAnnotation(HttpInlet.class).value();
        final Map<String, Object> form = form();
        final Map<String, String> headers = headers();
        if (show) http.show(context);
        call(() -> callBack.onStart(type));
        http.run(() -> {
            String toast = "网络连接失败";
            T result = null;
            try {
                String boundary = "----zcx" + System.nanoTime();
                boolean multipart = form.values().stream().anyMatch(v -> v instanceof File);
                String answer = http.post(path, multipart ? multipart(form, boundary) : encoded(form),
                        multipart ? "multipart/form-data; boundary=" + boundary
                                : "application/x-www-form-urlencoded", headers);
                JSONObject obj = new JSONObject(answer);
                toast = obj.optString("message");
                result = parser(obj);
            } catch (Exception e) {
                Log.w("Http", path, e);
            }
            final String message = toast;
            final T info = result;
            http.onMain(() -> {
                if (info != null) call(() -> callBack.onSuccess(message, type, data, info));
                else call(() -> callBack.onFail(message, type));
                call(() -> callBack.onEnd(message, type));
                if (show) http.dismiss();
                http.ended();
            });
        });
    }

    private Map<String, Object> form() {
        Map<String, Object> form = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != AsyPostForm.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)) continue;
                try {
                    Object value = field.get(this);
                    if (value != null && !form.containsKey(field.getName())) form.put(field.getName(), value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return form;
    }

    private static byte[] encoded(Map<String, Object> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> e : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] multipart(Map<String, Object> form, String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> e : form.entrySet()) {
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"";
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                out.write((head + "; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                out.write((head + "\r\n\r\n" + e.getValue()).getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void call(Step step) {
        try {
            step.run();
        } catch (Exception e) {
            Log.e("Http", "callback", e);
        }
    }
}
