package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
