/*
 * A hidden diagnostics screen stays locked until a password is entered that matches a stored MD5
 * digest. Unlocking shows app, user, SDK and ad details in a text view, and fills five
 * InfoListView panels from local config and from asynchronous requests. Tapping the text view or
 * any list value copies it to the clipboard. Separately, seven rapid taps on a toggle view clear
 * the stored WeChat login data and set a flag for the next launch.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.core.debug.widget.InfoListView;
import app.sdk.core.debug.widget.model.InfoItem;
import app.base.manager.SdkManager;

import app.analytics.ApiClient;
import app.analytics.SdkFacade;

import app.config3.ConfigManager;

import app.config6.PullUpConfigRequest;
import request.WithdrawInfoRequest;

import app.ads.bootstrap.AdSdkManager;
import app.support.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.support.PrefsStore;
import app.util.AppUtils;
import app.util4.JsonUtils;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Starts at 0, so the first toggle tap always counts as a far-apart tap and begins a new
     * sequence.
     */
    private long lastClickTime; // 最后一次点击时间
    /**
     * Counts consecutive toggle taps in which each tap comes within 800 ms of the one before.
     */
    private int clickCount;     // 当前点击次数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        // The info panels stay empty until this button's handler accepts the password.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::verifyPassword);
        bindToggle();
    }

    /**
     * 启动页面
     */
    public static void start(Context context) {
        // A null context is ignored without error.
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, DebugInfoActivity.class);
        // NEW_TASK lets callers start this from a non-Activity context, such as the application
        // context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Returns true only when the named class can be loaded; a ClassNotFoundException or any other
     * Exception from the lookup gives false.
     */
    private boolean isToolKitPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

    private void bindInfoList(InfoListView infoView) {
        // Every tapped row copies only its right-hand text.
        infoView.setOnValueClickListener(item -> onValueClick(item));
    }

    private void onValueClick(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence copyData) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, copyData);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 验证密码
     */
    private void verifyPassword() {
        final int editPwd = R.id.edit_pwd;
        String pwd = ((EditText) findViewById(editPwd)).getText().toString();
        // The input is hashed to an MD5 hex string and compared without regard to case, so upper-
        // and lower-case hex both match. A wrong entry changes nothing and shows no message.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            showAppInfo();
            // 密码正确则隐藏密码控件
            findViewById(editPwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        TextView appInfoTv = findViewById(R.id.tv_app_info);
        // All values are read once at unlock time and are not refreshed while the screen stays
        // open.
        String appInfo = "应用信息:" + "\n" +
                "appId: " + SdkFacade.getAppId() + "\n" +
                "packageName: " + getPackageName() + "\n" +
                "channelId: " + SdkManager.getInstance().getAppConfig().getChannel() + "\n" +
                "umengChannel: " + AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL") + "\n" +
                "memberId: " + SdkFacade.getUserId() + "\n" +
                "token: " + SdkFacade.getLoginToken() + "\n" +
                "sdkVersion: " + SdkFacade.getSdkVersion() + "\n" +
                "componentVersion: " + "mqiiqedgn8.bfgx7.hqu9" + "-" + "5.5.7" + "\n" +
                "ExAdVersion: " + readCachedValue() + "\n" +
                "hasDaemon: " + isToolKitPresent() + "\n" +
                "oaid: " + AdSdkManager.getInstance().getOaid() + "\n" +
                "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion();
        appInfoTv.setText(appInfo);
        bindCopyOnClick(appInfoTv);

        InfoListView templateInfoView = findViewById(R.id.rv_template_info);
        templateInfoView.setTextSize(16);
        String json = JsonUtils.toJson(ApiClient.getInstance().fetchAdConfig());
        // An empty JSON string leaves this panel unfilled rather than clearing it.
        if (!TextUtils.isEmpty(json)) {
            templateInfoView.setJson(json);
        }
        bindInfoList(templateInfoView);

        InfoListView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16);
        String adJson = SdkFacade.getAdConfigJson();
        if (!TextUtils.isEmpty(adJson)) {
            adInfoView.setJson(adJson);
        }
        bindInfoList(adInfoView);

        InfoListView funcInfoView = findViewById(R.id.rv_function_info);
        funcInfoView.setTextSize(16);
        // The callback can run after bindInfoList below, so the click binding does not depend on
        // the data having arrived.
        ConfigManager.requestConfig(config -> {
            String d = JsonUtils.toJson(config);
            if (!TextUtils.isEmpty(d)) {
                funcInfoView.setJson(d);
            }
        });
        bindInfoList(funcInfoView);

        InfoListView backendInfoView = findViewById(R.id.rv_function_info2);
        backendInfoView.setTextSize(16);
        // Each non-null result is appended as a row; a null result leaves the panel as it is.
        PullUpConfigRequest.getInstance().fetch(result -> {
            if (result != null) {
                backendInfoView.addItem(result);
            }
        });
        bindInfoList(backendInfoView);


        InfoListView simpleInfoView = findViewById(R.id.rv_withdraw_info);
        simpleInfoView.setTextSize(16);
        WithdrawInfoRequest.getInstance().request(result -> {
            if (result != null) {
                simpleInfoView.addItem(result);
            }
        });

        bindInfoList(simpleInfoView);

    }

    /**
     * Reads the string stored under key "ev" in the default MMKV instance.
     */
    private String readCachedValue() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void bindCopyOnClick(TextView appInfoTv) {
        // 设置点击时复制文本
        appInfoTv.setOnClickListener(v -> copyText(appInfoTv, v));
    }

    private void bindToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClicked);
    }

    private void onToggleClicked(View v) {
        // Example: taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms give counts 1 to 7, and the
        // seventh fires the reset. A pause of more than 800 ms sets the count back to 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else if (++clickCount == 7) {
            // Resetting to 0 means the next quick tap counts as 1, so another full run of seven
            // taps is needed to fire again.
            clickCount = 0;
            SdkManager.getInstance().clearWeChatLoginData(getApplicationContext());
            // The flag is written after the login data is cleared, and the toast asks the user to
            // reopen the app so both take effect.
            PrefsStore.putBoolean2(getApplicationContext(), "login_with_wx_once", true);
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "请重新打开APP");
        }
        // Updated on every tap, so the 800 ms gap is measured from the previous tap, not from the
        // first tap.
        lastClickTime = System.currentTimeMillis();

    }

    /**
     * 复制指定的TextView内容
     */
    private void copyText(TextView appInfoTv, View v) {
        final CharSequence text = appInfoTv.getText();
        copyToClipboard(text);
    }
}
