package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(NAME);
    }
}
