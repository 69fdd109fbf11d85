package cn.sharesdk.wechat.moments;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
