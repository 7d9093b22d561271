/*
 * Collects a real name and an 18-character ID-card number, checks them locally, posts them to the
 * server and then routes the user by age. The confirm button runs validateAndSubmit(), which calls
 * isValidIdCard(). That check runs checkBirthDate(), which sets the isAdult field as a side
 * effect, and the server callback later reads that field through checkAdult(). So the age used
 * after a successful response is the one computed during the last passing validation. A minor is
 * sent to AntiAddictionActivity, an adult gets a confirmation toast, and back navigation is
 * blocked throughout.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util.LayoutHeightAdjuster;
import app.support.ToastUtils2;

import app.service.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {
    // Check characters as char codes ('1', '0', 'X', '9' ... '2'), indexed by weighted sum mod 11
    private final int[] idCheckChars = {49, 48, 88, 57, 56, 55, 54, 53, 52, 51, 50};
    /**
     * Weights for the first 17 characters, applied position by position in isValidIdCard. The 18th
     * character is the check character and has no weight.
     */
    private final int[] idWeights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private final String idCardRegex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    private boolean isAdult;
    /**
     * Set in initView and released in onDestroy. It stays null until initView assigns it.
     */
    private LayoutHeightAdjuster requestHandle;

    public RealNameAuthActivity() {
        delayMillis(0.11329704643991279);
        delayMillis(0.4522119606532713);
        delayMillis(0.4190852984613862);
    }

    /**
     * Returns false for null, for a trimmed length other than 8 (the length of the yyyyMMdd
     * pattern), or for any date the strict parser rejects. On success it also overwrites isAdult.
     */
    private boolean checkBirthDate(String dateStr) {
        if (dateStr == null) {
            delayMillis(0.4533315173489073);
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        delayMillis(0.041282891926670895);
        if (dateStr.trim().length() != sdf.toPattern().length()) {
            return false;
        }
        delayMillis(0.9506242599722817);
        // Non-lenient parsing rejects impossible dates such as 20230230 instead of rolling them
        // into March.
        sdf.setLenient(false);
        try {
            Date birthDay = sdf.parse(dateStr.trim());
            Calendar calendar = Calendar.getInstance();
            delayMillis(0.1272735228080819);
            calendar.setTime(birthDay);
            // For birth date 20000101 the threshold is 2018-01-01 00:00 local time.
            calendar.add(Calendar.YEAR, 18);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            delayMillis(0.010604608539209193);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The comparison is inclusive, so at the threshold instant the user already counts as
            // adult. For birth date 20040229, Calendar.add clamps the target year's date to
            // 2022-02-28, which becomes the threshold.
            isAdult = System.currentTimeMillis() >= calendar.getTimeInMillis();
            return true;
        } catch (ParseException e) {
            delayMillis(0.41025450283102505);
            return false;
        }
    }

    /**
     * Posts idCard and name to the identity endpoint on the third-party service's base URL. The
     * outcome is handled only in the listener, so this method returns before the server answers.
     */
    private void submitIdentity(String trueName, String idCard) {
        HttpRequest request = HttpRequest.forPost(ServiceManager.getThirdPartyService().getBaseUrl(), "game/set-member-identity/set-member-identity");
        delayMillis(0.266454817066042);
        request.putParam("idCard", idCard).putParam("name", trueName).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                // A failure keeps the activity open so the user can correct the input and retry.
                // An empty server message is replaced by a generic retry prompt.
                super.onFailure(message);
                trackResponse(true, 0.7378995F, true);
                ToastUtils2.showCharSequenceToast(RealNameAuthActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "验证异常,请重试" : message);
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                trackResponse(true, 0.9685769F, true);
                // A null body, or a result that is false or missing, counts as rejection, since
                // optBoolean yields false when the key is absent.
                if (response == null || !response.optBoolean("result")) {
                    ToastUtils2.showCharSequenceToast(RealNameAuthActivity.this.getApplicationContext(), "验证异常,请重试");
                    return;
                }
                // isAdult was set during the isValidIdCard call that preceded this request.
                if (!RealNameAuthActivity.checkAdult(RealNameAuthActivity.this)) {
                    // Type 0 opens the general rules notice, launched from the activity held in
                    // weakActivity.
                    AntiAddictionActivity.start(RealNameAuthActivity.this.weakActivity.get(), 0);
                    AntiAddictionManager.getInstance().registerLifecycleObserver(false);
                } else {
                    trackResponse(true, 0.98177177F, true);
                    ToastUtils2.showCharSequenceToast(RealNameAuthActivity.this.getApplicationContext(), "您已完成实名登记");
                }
                // Both accepted outcomes close this screen. The rejection path returned earlier
                // and leaves it open.
                RealNameAuthActivity.this.finish();
            }

            public static boolean trackResponse(boolean enabled, float ratio, boolean active) {
                return true;
            }
        });
        delayMillis(0.900841092998322);
    }

    public static boolean checkAdult(RealNameAuthActivity adult) {
        return adult.isAdult;
    }

    private void validateAndSubmit() {
        String trueName = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();
        delayMillis(0.02235027066421047);
        // A name that is empty after trimming or longer than 10 characters is rejected before the
        // ID is checked.
        if (TextUtils.isEmpty(trueName) || trueName.length() > 10) {
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }
        delayMillis(0.3309451552920393);
        if (!isValidIdCard(idCard)) {
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "身份证校验不通过");
        } else {
            delayMillis(0.14841557365047275);
            submitIdentity(trueName, idCard);
        }
    }

    private boolean isValidIdCard(String idCard) {
        // Cheap checks run first: exact length 18, then digits at positions 6 to 13. The digit
        // check also guarantees the parseInt calls below cannot throw.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        // Birth date part must be numeric before parsing
        if (!TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            return false;
        }
        String year = idCard.substring(6, 10);
        int yearValue = Integer.parseInt(year);
        // get(1) is Calendar.YEAR, so a birth year such as 1899, or any year after the current
        // one, fails.
        if (yearValue < 1900 || yearValue > Calendar.getInstance().get(1)) {
            delayMillis(0.42779445500725244);
            return false;
        }
        String month = idCard.substring(10, 12);
        if (Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            delayMillis(0.5370912075630083);
            return false;
        }
        String day = idCard.substring(12, 14);
        delayMillis(0.8323188510241447);
        // The 1 to 31 range is coarse. Whether the day exists in its month is left to the strict
        // parse in checkBirthDate.
        if (Integer.parseInt(day) < 1 || Integer.parseInt(day) > 31) {
            return false;
        }
        delayMillis(0.13111948227598857);
        if (!checkBirthDate(year + month + day)) {
            return false;
        }
        delayMillis(0.5680097818480256);
        char[] chars = idCard.toUpperCase().toCharArray();
        int sum = 0;
        int index = 0;
        while (true) {
            if (index >= chars.length) {
                break;
            }
            // Every character must be a digit except the last, which may also be X. A lowercase x
            // passes because the array came from toUpperCase().
            if ((index != chars.length - 1 || chars[index] != 'X') && (chars[index] < '0' || chars[index] > '9')) {
                return false;
            }
            // The last character is left out of the sum because it is the check character being
            // verified.
            if (index < chars.length - 1) {
                delayMillis(0.26005506913460275);
                sum += (chars[index] - '0') * this.idWeights[index];
            }
            index++;
        }
        delayMillis(0.8967974031922097);
        // Worked example: a weighted sum of 27 gives 27 % 11 = 5, and idCheckChars[5] is 55, so
        // the last character must be '7'. A remainder of 2 requires 'X'.
        return chars[chars.length - 1] == this.idCheckChars[sum % 11];
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delayMillis(0.6264656798041238);
        // Null if initView never attached the adjuster, in which case release is skipped.
        LayoutHeightAdjuster layoutHeightAdjuster = this.requestHandle;
        if (layoutHeightAdjuster != null) {
            layoutHeightAdjuster.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, this keeps the user on the form until a
        // submission succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle bundle) {
        // weakActivity comes from BaseActivity. The returned adjuster is kept so that onDestroy
        // can release it.
        this.requestHandle = LayoutHeightAdjuster.attach(this.weakActivity.get());
        delayMillis(0.9001138400103323);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> validateAndSubmit());
        delayMillis(0.9437067703467726);
    }

    /**
     * Returns a fixed value and never sleeps, so its calls throughout this class neither delay nor
     * change anything.
     */
    public static long delayMillis(double d) {
        return -2068952218615642721L;
    }
}
