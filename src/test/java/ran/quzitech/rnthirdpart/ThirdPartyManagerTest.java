/*
 * Tests ThirdPartyManager's WeChat and QQ login and its WeChat Moments share against the ShareSDK
 * stubs under Robolectric. The stubs keep one account per platform name, so signInWechat must run
 * before wechatLogin, and QQ, left signed out, answers an error map. The share tests read back
 * what the manager handed to the WechatMoments platform. They also fire the error and cancel
 * listener methods on the manager directly.
 */
package ran.quzitech.rnthirdpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ran.quzitech.rnthirdpart.RNThirdPartPackageTest.module;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import ran.quzitech.rnthirdpart.RNThirdPartPackageTest.Answer;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyManagerTest {

    private final ThirdPartyManager manager = (ThirdPartyManager) module("ThirdPartyManager");
    /**
     * getPlatform returns one instance per name, so this is the same platform the manager shares
     * to.
     */
    private final Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);

    /** Signs a WeChat user in, as the ShareSDK stand-in takes it. */
    static void signInWechat() {
        // Every Wechat instance reaches the same stored account, so a null context is enough and
        // the manager's own Wechat later sees these fields.
        PlatformDb account = new Wechat(null).getDb();
        account.put("userId", "wx1");
        account.put("userName", "Tom");
        account.put("userIcon", "http://icon");
        account.put("userGender", "m");
        account.put("city", "Paris");
    }

    @Test
    public void loginAnswersTheAccountOrTheFailure() {
        signInWechat();
        Answer wechat = new Answer();
        Answer qq = new Answer();
        manager.wechatLogin(wechat);
        manager.qqLoginWithCallback(qq);

        // On success the callback gets null as its error, then the user map.
        assertNull(wechat.args[0]);
        HashMap<String, Object> user = wechat.map(1);
        // The ShareSDK fields are renamed for JS: userId becomes uid, userIcon becomes headimgurl,
        // userName becomes nickname and userGender becomes sex, while city keeps its name.
        assertEquals("wx1", user.get("uid"));
        assertEquals("http://icon", user.get("headimgurl"));
        assertEquals("Tom", user.get("nickname"));
        assertEquals("m", user.get("sex"));
        assertEquals("Paris", user.get("city"));
        // With no userId stored, showUser reports an error, and the manager answers code 303 with
        // that Throwable's message in brackets.
        assertEquals(303, qq.map(0).get("code"));
        assertEquals("Request Fail[QQ account is not authorized ]", qq.map(0).get("message"));
    }

    @Test
    public void shareSendsTextAndImageToMoments() throws Exception {
        File png = File.createTempFile("share", ".png");
        // A real PNG is written so that the manager can load image data from the file URI, which
        // the not-null check below relies on.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        Answer answer = new Answer();
        manager.wechatShare("summary", Uri.fromFile(png).toString(), answer);

        assertEquals("summary", moments.getShared().getText());
        assertNotNull(moments.getShared().getImageData());
        // A completed share answers with no arguments.
        assertEquals(0, answer.args.length);
    }

    @Test
    public void shareErrorAndCancelAnswerTheSharesCallback() {
        Answer failed = new Answer();
        Answer cancelled = new Answer();
        // Each share is followed at once by an error or a cancel fired on the manager itself, and
        // each must reach the callback of the share started just before it.
        manager.wechatShare("summary", "file:///none.png", failed);
        manager.onError(moments, Platform.ACTION_SHARE, new Throwable("offline"));
        manager.wechatShare("summary", "file:///none.png", cancelled);
        manager.onCancel(moments, Platform.ACTION_SHARE);

        // An error answers code 303 and a cancel answers code 302.
        assertEquals(303, failed.map(0).get("code"));
        assertEquals(302, cancelled.map(0).get("code"));
    }
}
