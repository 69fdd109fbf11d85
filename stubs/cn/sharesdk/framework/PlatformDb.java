package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public class PlatformDb {
    final HashMap<String, Object> fields = new HashMap<>();

    /** Signs a user in: a test or the example puts the account's fields here. */
    public void put(String key, String value) {
        fields.put(key, value);
    }

    public String get(String key) {
        return (String) fields.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserIcon() {
        return get("userIcon");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getUserGender() {
        return get("userGender");
    }
}
