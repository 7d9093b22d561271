/*
 * Sends WeChat messages for the share boards. Each send looks up the app's WeChat app id, gets a
 * registered API through WeChatApi.getApi, and builds a SendMessageToWX request whose scene
 * follows the action code. When the API is null, because there is no app id or no WeChat, send
 * shows a toast and returns false.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.base.manager.SdkManager;
import app.support.ToastUtils2;

/**
 * The app's shares to WeChat: a message to a friend's chat (action 100) or to Moments (action 200), with the app's
 * WeChat app id. Without WeChat on the device the user is told so and nothing is sent.
 */
public final class WeChatShare {

    /** Share to a friend's chat. */
    public static final int ACTION_FRIEND = 100;

    /** Share to Moments. */
    public static final int ACTION_MOMENTS = 200;

    private static final WeChatShare INSTANCE = new WeChatShare();

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        return INSTANCE;
    }

    /** Shares the picture (the board's screenshot). */
    public void shareImage(Activity activity, Bitmap bitmap, int action) {
        // A missing picture sends nothing and shows no toast.
        if (bitmap == null) {
            return;
        }
        send(activity, new WXMediaMessage(new WXImageObject(bitmap)), action);
    }

    /** Hands the message to WeChat for the action's scene; false when WeChat is not there to take it. */
    boolean send(Activity activity, WXMediaMessage message, int action) {
        IWXAPI api = WeChatApi.getApi(activity.getApplicationContext(),
                SdkManager.getInstance().getWeChatAppId(activity.getApplicationContext()));
        if (api == null) {
            ToastUtils2.showCharSequenceToast(activity.getApplicationContext(), "请先安装微信");
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based id keeps each request distinct; WeChat hands it back in its answer.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Only ACTION_MOMENTS selects the timeline; 100 and any other value go to a chat.
        req.scene = action == ACTION_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // True when the SDK accepted the request, not when the user finished sharing.
        return api.sendReq(req);
    }
}
