/*
 * Stand-in for ShareSDK (not served by any registry): the account a platform authorized.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private final String userName;
    private final String unionId;
    private boolean valid;

    PlatformDb(String userId, String userName, String unionId) {
        this.userId = userId;
        this.userName = userName;
        this.unionId = unionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return "";
    }

    public String getToken() {
        return valid ? "token-" + userId : "";
    }

    /** Reads "unionid" and the other fields by name. */
    public String get(String key) {
        return "unionid".equals(key) ? unionId : "";
    }

    void setValid(boolean valid) {
        this.valid = valid;
    }

    boolean isValid() {
        return valid;
    }
}
