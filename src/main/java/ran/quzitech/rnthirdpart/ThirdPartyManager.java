/*
 * Connects JavaScript to ShareSDK for sharing an image to WeChat Moments and for logging in with
 * WeChat or QQ. Each entry method stores its JavaScript callback in loginCallback, registers this
 * module as the platform's action listener and starts the platform call. ShareSDK then reports
 * back through onComplete, onError or onCancel, which answer that stored callback. Because the
 * field holds only one callback, a second call made before the first finishes replaces it and also
 * receives the first call's result. Success answers (null, data) or no arguments, and failures
 * answer a MsgCode error map.
 */
package ran.quzitech.rnthirdpart;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ThirdPartyManager extends ReactContextBaseJavaModule implements Handler.Callback, PlatformActionListener {

    private static final String LOG_TAG = "ThirdPartyManager";

    private Context context;
    private ReactContext reactContext;
    /**
     * The latest login's or share's callback, which the listener methods below answer.
     */
    private Callback loginCallback;
    private boolean needInit = false;

    public ThirdPartyManager(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;

        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "ThirdPartyManager";
    }

    @ReactMethod
    public void wechatShare(String summary, String localImagePath, Callback callback) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(summary);
        Bitmap image = null;
        try {
            // Any failure to load the bitmap, such as a bad URI, is only printed. The share still
            // goes ahead as an image share, but without image data.
            image = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(localImagePath));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (image != null)
            sp.setImageData(image);

        // Stored before the share starts, since the listener methods answer through this field
        // when the platform reports back.
        loginCallback = callback;
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    @ReactMethod
    public void wechatLogin(Callback callback) {
        Log.v(LOG_TAG, "before wechat authorize");
        authorize(new Wechat(context), callback);
    }

    @ReactMethod
    public void qqLoginWithCallback(Callback callback) {
        Log.v(LOG_TAG, "before qq authorize");
        authorize(new QQ(context), callback);
    }

    private void authorize(Platform plat, Callback callback) {
        loginCallback = callback;
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false); //设置false表示使用SSO授权方式
        // Requests the user's profile, so a successful login reaches JavaScript through the
        // ACTION_USER_INFOR branch of onComplete.
        plat.showUser(null);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false reports every message as unhandled; nothing in this module posts
        // messages.
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        Log.v(LOG_TAG, "onComplete");

        for (Iterator ite = hashMap.entrySet().iterator(); ite.hasNext(); ) {
            Map.Entry entry = (Map.Entry) ite.next();
            Log.v(LOG_TAG, "" + entry.getKey() + "： " + entry.getValue());
        }
        // User-info results and a finished share reach JS; other actions only log their data.
        if (action == Platform.ACTION_USER_INFOR) {

            PlatformDb platDB = platform.getDb();//获取数平台数据DB
            //通过DB获取各种数据
            WritableMap writableMap = Arguments.createMap();
            // Each value is concatenated with an empty string, so a missing field reaches
            // JavaScript as the text "null" rather than as a missing entry.
            writableMap.putString("uid", platDB.getUserId() + "");
            writableMap.putString("headimgurl", platDB.getUserIcon() + "");
            writableMap.putString("nickname", platDB.getUserName() + "");
            writableMap.putString("sex", platDB.getUserGender() + "");
            writableMap.putString("city", platDB.get("city") + "");

            loginCallback.invoke(null, writableMap);
        } else if (action == Platform.ACTION_SHARE) {
            loginCallback.invoke();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.v(LOG_TAG, "onError" + throwable.getMessage());
        Log.v(LOG_TAG, "onError" + action);
        // The throwable's message becomes the bracketed detail. For example, a message of
        // "timeout" gives {code: 303, message: "Request Fail[timeout ]"}.
        loginCallback.invoke(MsgCode.getErrorMap(MsgCode.Request_Fail, throwable.getMessage()));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.v(LOG_TAG, "onCancel");
        // With no details the message has empty brackets: {code: 302, message: "Cancel By
        // User[]"}.
        loginCallback.invoke(MsgCode.getErrorMap(MsgCode.Cancel_By_User));
    }


}
