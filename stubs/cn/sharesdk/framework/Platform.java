/*
 * Stand-in for ShareSDK (not served by any registry; no social platform here). Authorizing,
 * reading the user and sharing succeed and report back to the listener on the main thread. The
 * account is read from the system property "zhongman.social.<platform name>" as
 * "userId,nickname,unionid"; without it the platform's own test account is used.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        String[] account = System.getProperty("zhongman.social." + name, name + "-user-1," + name + "用户," + name + "-union-1").split(",", 3);
        db = new PlatformDb(account[0], account.length > 1 ? account[1] : "", account.length > 2 ? account[2] : "");
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.setValid(false);
    }

    /**
     * Marks the account valid and reports it without any login page; ShareSDK authorizes through
     * the platform's own page or app.
     */
    public void authorize() {
        db.setValid(true);
        report(ACTION_AUTHORIZING, user());
    }

    public void showUser(String account) {
        db.setValid(true);
        report(ACTION_USER_INFOR, user());
    }

    /**
     * Always reports completion with the share params as the result, and nothing is sent; ShareSDK
     * shares through the platform and can report an error or a cancel instead.
     */
    public void share(ShareParams params) {
        report(ACTION_SHARE, params.values);
    }

    private HashMap<String, Object> user() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", db.getUserId());
        user.put("unionid", db.get("unionid"));
        user.put("nickname", db.getUserName());
        return user;
    }

    private void report(int action, HashMap<String, Object> result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onComplete(this, action, result);
        });
    }
}
