/*
 * Wraps the WeChat SDK to share a web page or an image, start a payment and start sign-in. Every
 * action first calls getApi, which lazily creates and registers one shared IWXAPI, and passes on
 * getApi's error message when that fails. Share and login results are Pairs of (sent, error
 * message or null); pay reports problems through toasts instead. A true result means only that
 * sendReq accepted the request. login also stores the random state it sent in authState.
 */
package app.share;

import com.blankj.utilcode.util.ImageUtils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import app.sync.UpdateAndLoginHelper;
import kotlin.text.StringsKt;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class WeChatShare {

    public static IWXAPI api;

    /**
     * Each login call overwrites this, so only the state of the latest request is held.
     */
    public static String authState;

    /**
     * The API is stored only after registerApp succeeds, so a failed registration is retried on
     * the next call instead of being cached. Returns (api, null) or (null, a localized failure
     * message).
     */
    public static Pair getApi() {
        if (WeChatShare.api == null) {
            AppContext context = AppContext.instance;
            Intrinsics.checkNotNull(context);
            IWXAPI created = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", true);
            if (created.registerApp("WECHAT_APP_ID_PLACEHOLDER")) {
                WeChatShare.api = created;
            }
        }
        IWXAPI current = WeChatShare.api;
        if (current == null) {
            Context context2 = AppContext.instance;
            Intrinsics.checkNotNull(context2);
            return new Pair(null, context2.getString(R.string.wechat_api_failed));
        }
        return new Pair(current, null);
    }

    /**
     * Each null argument falls back to a default. The URL comes from the settings' share URL if it
     * is non-blank after trimming, and otherwise from a fixed store link. Title and description
     * come from string resources.
     */
    public static Pair shareWebpage(String url, String title, String description) {
        Pair apiResult = getApi();
        IWXAPI api = (IWXAPI) apiResult.getFirst();
        if (api == null) {
            Boolean failed = Boolean.FALSE;
            Object error = apiResult.getSecond();
            return new Pair(failed, error);
        }
        MutableLiveData liveData = UpdateAndLoginHelper.liveData;
        Context context = AppContext.instance;
        Intrinsics.checkNotNull(context);
        String configuredUrl = UpdateAndLoginHelper.getSettings().getShareAppUrl();
        String trimmedUrl;
        if (configuredUrl != null) {
            trimmedUrl = StringsKt.trim(configuredUrl).toString();
        } else {
            trimmedUrl = null;
        }
        String defaultUrl = trimmedUrl == null || trimmedUrl.length() == 0 ? "https://a.app.qq.com/o/simple.jsp?pkgname=com.melnolia.pbzs" : trimmedUrl;
        String defaultTitle = context.getString(2131886895, context.getString(2131886306));
        Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
        String defaultDescription = context.getString(2131886894);
        Intrinsics.checkNotNullExpressionValue(defaultDescription, "getString(...)");
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url == null ? defaultUrl : url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title == null ? defaultTitle : title;
        message.description = description == null ? defaultDescription : description;
        // The thumbnail is a resource bitmap requested at 150 by 150 and encoded as PNG. If
        // decoding gives null, the message is sent without a thumbnail. The bitmap is recycled
        // once compressed, since only its bytes are kept.
        Bitmap bitmap = ImageUtils.getBitmap(2131689472, 150, 150);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        byte[] thumbData;
        if (bitmap == null) {
            thumbData = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(format, 100, stream);
            thumbData = stream.toByteArray();
            bitmap.recycle();
        }
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = 0;
        if (api.sendReq(req)) {
            Boolean sent = Boolean.TRUE;
            return new Pair(sent, null);
        }
        Boolean failed = Boolean.FALSE;
        Context context2 = AppContext.instance;
        Intrinsics.checkNotNull(context2);
        String error = context2.getString(2131886495);
        return new Pair(failed, error);
    }

    /**
     * The caller's bitmap goes whole into the image object and is never recycled here.
     */
    public static Pair shareImage(Bitmap bitmap) {
        Pair apiResult = getApi();
        IWXAPI api = (IWXAPI) apiResult.getFirst();
        if (api == null) {
            Boolean failed = Boolean.FALSE;
            Object error = apiResult.getSecond();
            return new Pair(failed, error);
        }
        WXImageObject object = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = object;
        // square thumbnail cut from the top-left corner
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 1080x1920 image gives size 1080, so the top 1080x1080 region is cut out and
        // then scaled to 150x150.
        Bitmap square = Bitmap.createBitmap(bitmap, 0, 0, size, size);
        Intrinsics.checkNotNullExpressionValue(square, "createBitmap(...)");
        Bitmap thumbnail = Bitmap.createScaledBitmap(square, 150, 150, true);
        Intrinsics.checkNotNullExpressionValue(thumbnail, "createScaledBitmap(...)");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        thumbnail.compress(format, 100, stream);
        byte[] thumbData = stream.toByteArray();
        // createBitmap and createScaledBitmap can return their input when no change is needed. The
        // identity checks keep the caller's bitmap from being recycled.
        if (thumbnail != bitmap) {
            thumbnail.recycle();
        }
        if (square != bitmap) {
            square.recycle();
        }
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "imgshare" + System.currentTimeMillis();
        req.message = message;
        req.scene = 0;
        if (api.sendReq(req)) {
            Boolean sent = Boolean.TRUE;
            return new Pair(sent, null);
        }
        Boolean failed = Boolean.FALSE;
        Context context = AppContext.instance;
        Intrinsics.checkNotNull(context);
        String error = context.getString(2131886495);
        return new Pair(failed, error);
    }

    /**
     * Payment fields are read from map by exact key, and a missing key leaves that field null. The
     * method returns nothing; an unavailable API or a failed send is told to the user in a toast.
     */
    public static void pay(String extData, Map map) {
        Pair apiResult = getApi();
        IWXAPI api = (IWXAPI) apiResult.getFirst();
        if (api == null) {
            // As login() reports it: the order stays unpaid, and the user learns why WeChat did not open.
            ToastUtils.showToast((CharSequence) apiResult.getSecond());
            return;
        }
        PayReq req = new PayReq();
        req.appId = (String) map.get("appId");
        req.partnerId = (String) map.get("partnerId");
        req.prepayId = (String) map.get("prepayId");
        req.packageValue = (String) map.get("packageValue");
        req.nonceStr = (String) map.get("nonceStr");
        req.timeStamp = (String) map.get("timeStamp");
        req.sign = (String) map.get("sign");
        req.extData = extData;
        // A successful send returns silently; this method neither waits for nor reports the
        // payment outcome.
        if (api.sendReq(req)) {
            return;
        }
        Context context = AppContext.instance;
        Intrinsics.checkNotNull(context);
        ToastUtils.showToast(context.getString(2131886493));
    }

    /**
     * Returns (true, null) once the auth request is sent, and otherwise (false, a message).
     */
    public static Pair login() {
        Pair apiResult = getApi();
        IWXAPI api = (IWXAPI) apiResult.getFirst();
        if (api == null) {
            Boolean failed = Boolean.FALSE;
            Object error = apiResult.getSecond();
            return new Pair(failed, error);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is "wx_" followed by a value from 0 to 9999 with no padding; for example, 42
        // gives "wx_42".
        StringBuilder builder = new StringBuilder("wx_");
        // state value kept to match the auth callback
        req.state = WeChatShare.authState = builder.append(new SecureRandom().nextInt(10000)).toString();
        if (api.sendReq(req)) {
            Boolean sent = Boolean.TRUE;
            return new Pair(sent, null);
        }
        Boolean failed = Boolean.FALSE;
        Context context = AppContext.instance;
        Intrinsics.checkNotNull(context);
        String error = context.getString(2131886493);
        return new Pair(failed, error);
    }

    /** The WeChat sign-in start under the name the login screens call. */
    public static Pair sendLoginRequest() {
        return login();
    }
}
