/*
 * Drives both modules end to end as a JS caller would, printing each callback's arguments instead
 * of asserting them. It saves a string and a map, then reads three keys, one of them never saved.
 * Next it signs a WeChat account in through the test helper and logs in with WeChat and then QQ.
 * Last it shares a freshly written PNG to WeChat Moments and prints what that platform received.
 */
package ran.quzitech.rnthirdpart;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The start: plays the React Native host's part. Run with `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Tags each callback with the call that made it, so a printed line reads, e.g.,
     * "DBManager.readLocally(never) -> cb[error]".
     */
    private static Callback print(String call) {
        return args -> System.out.println(call + " -> cb" + Arrays.toString(args));
    }

    @Test
    public void run() throws Exception {
        DBManager db = (DBManager) RNThirdPartPackageTest.module("DBManager");
        ThirdPartyManager thirdParty = (ThirdPartyManager) RNThirdPartPackageTest.module("ThirdPartyManager");

        db.saveLocally("name", "Tom", print("DBManager.saveLocally(name, Tom)"));
        WritableMap profile = Arguments.createMap();
        profile.putString("city", "Paris");
        profile.putInt("age", 30);
        db.saveDictLocally("profile", profile, print("DBManager.saveDictLocally(profile, " + profile + ")"));
        for (String key : new String[]{"name", "profile", "never"}) {
            db.readLocally(key, print("DBManager.readLocally(" + key + ")"));
        }

        // The sign-in must come before wechatLogin, which answers with the stored WeChat account;
        // QQ stays signed out to show the failure answer.
        ThirdPartyManagerTest.signInWechat();
        thirdParty.wechatLogin(print("ThirdPartyManager.wechatLogin"));
        thirdParty.qqLoginWithCallback(print("ThirdPartyManager.qqLoginWithCallback (none signed in)"));

        File png = File.createTempFile("share", ".png");
        // An 8x8 bitmap written as a PNG to a temp file gives wechatShare a real image file URI to
        // load.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        String share = "ThirdPartyManager.wechatShare(summary, " + png.getName() + ")";
        thirdParty.wechatShare("summary", Uri.fromFile(png).toString(), print(share));
        // getPlatform returns the one WechatMoments instance per name, so getShared shows what
        // wechatShare passed on.
        Platform.ShareParams shared = ShareSDK.getPlatform(WechatMoments.NAME).getShared();
        System.out.println("WechatMoments received text="
                + shared.getText() + ", image=" + (shared.getImageData() != null));
    }
}
