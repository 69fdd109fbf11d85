package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();

    public static Platform getPlatform(String name) {
        return PLATFORMS.computeIfAbsent(name, Platform::new);
    }
}
