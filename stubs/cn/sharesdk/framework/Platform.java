package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

/** Stand-in for ShareSDK, the WeChat/QQ sign-in and share service (see README). */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** One account a platform name, seen by every instance of that platform. */
    private static final HashMap<String, PlatformDb> ACCOUNTS = new HashMap<>();

    private final String name;
    private PlatformActionListener listener;
    private ShareParams shared;

    public Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return ACCOUNTS.computeIfAbsent(name, n -> new PlatformDb());
    }

    /** Reports the signed-in account's fields, or an error where none is signed in. */
    public void showUser(String account) {
        PlatformDb db = getDb();
        if (db.getUserId() == null) {
            listener.onError(this, ACTION_USER_INFOR, new Throwable(name + " account is not authorized"));
        } else {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(db.fields));
        }
    }

    /** Keeps what was shared, for getShared, and reports it as done. */
    public void share(ShareParams params) {
        shared = params;
        HashMap<String, Object> data = new HashMap<>();
        data.put("text", params.text);
        data.put("imageData", params.imageData);
        listener.onComplete(this, ACTION_SHARE, data);
    }

    public ShareParams getShared() {
        return shared;
    }

    public static class ShareParams {
        private String text;
        private Bitmap imageData;

        /** Only images are shared here. */
        public void setShareType(int shareType) {
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getText() {
            return text;
        }

        public Bitmap getImageData() {
            return imageData;
        }
    }
}
