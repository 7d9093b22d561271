/*
 * Shows a consent screen for the privacy policy and service agreement and reports the user's
 * choice to the launching activity through setResult. Callers start it with showIfNeeded, or with
 * startDisagreeActivity to open directly on the refusal view. Both views place clickable spans
 * over parts of their text that open the policy or agreement pages. Every exit goes through
 * finishWithResult. A RESULT_OK exit stores a preference flag that hasAgreed later reads and
 * notifies QfqBaseInitializer. resetAgreement clears the flag so the screen shows again.
 */
package app.base.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.manager.SdkManager;

import app.util4.ActivityLauncher;
import app.util.HelpPages;
import app.util.StatusBarUtils;
import app.support.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import app.support.PrefsStore;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Both launchers use this request code, so the caller's onActivityResult can match the result
     * to this screen.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * 是否显示反对内容
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * 是否已经同意协议
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * 顶部显示图片
     */
    private ImageView headerImage;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 正文
     */
    private TextView contentView;

    /**
     * 勾选框
     */
    private CheckBox checkBox;

    /**
     * 拒绝按钮
     */
    private TextView negativeButton;

    /**
     * 同意按钮
     */
    private TextView positiveButton;

    /**
     * 同意协议勾选框
     */
    private CheckBox agreeCheckBox;

    /**
     * 是否必须同意
     */
    private boolean mustAgree;

    
    /**
     * Subclasses supply only onClick. Every link is drawn in the same fixed blue, without an
     * underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {

            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);

        }
    }

    /**
     * 设置勾选框文字中的协议链接
     */
    private void setupCheckBoxLinks(CheckBox checkBox) {

        // The resource text is split at fixed offsets: characters 6 to 10 open the policy, and 11
        // to the end open the agreement. The text must be at least 11 characters long, or setSpan
        // throws.
        String content = getResources().getString(R.string.privacy_content);

        SpannableStringBuilder span = new SpannableStringBuilder(content);

        span.setSpan(new LinkSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             HelpPages.openPrivacyPolicyPage(PrivacyActivity.this);
                         }
                     }
                ,                6,
                11,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        span.setSpan(new LinkSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             HelpPages.openProtocol(PrivacyActivity.this);
                         }
                     }
                ,                11,
                content.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        checkBox.setText(span);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads the flag that finishWithResult writes on RESULT_OK. It is false until the user first
     * accepts, and false again after resetAgreement.
     */
    public static boolean hasAgreed(Context context) {
        return PrefsStore.getBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);

        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        agreeCheckBox = findViewById(R.id.cb_privacy);
        agreeCheckBox.setChecked(false);

        // Whether an extra agreement checkbox must be ticked before accepting. It is taken from
        // the app config's isInitialized state and read by both confirm handlers and both checkbox
        // setups.
        mustAgree = SdkManager.getInstance().getAppConfig().isInitialized();

        // The refusal view is requested by startDisagreeActivity. Returning early skips building
        // the main text and listeners, because that view is hidden there.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        // The main text is built in order: a 12-character header (up to and including its
        // newline), three numbered points each preceded by a small separator line, then the
        // closing sentence that holds both links.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("本隐私政策将向您说明:\n");

        appendSeparator(span);
        span.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");

        appendSeparator(span);
        span.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");

        appendSeparator(span);
        span.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSeparator(span);
        span.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The range 0 to 12 covers exactly the header "本隐私政策将向您说明:" plus its newline: 11
        // characters and the newline.
        span.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The link offsets count back from the end, so they depend only on the closing sentence.
        // That sentence is 46 characters long, so length-38 to length-32 is its characters 8 to
        // 13, "《隐私政策》". Editing that sentence means recounting these offsets.
        span.setSpan(new LinkSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             HelpPages.openPrivacyPolicyPage(PrivacyActivity.this);
                         }

                         @Override
                         public void updateDrawState(@NonNull TextPaint ds) {
                             super.updateDrawState(ds);
                             ds.setUnderlineText(false);
                         }
                     }
                ,                span.length() - 38,
                span.length() - 32,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // In the same way, length-31 to length-23 is characters 15 to 22 of the closing sentence,
        // "《用户服务协议》".
        span.setSpan(new LinkSpan() {
                         @Override
                         public void onClick(@NonNull View widget) {
                             HelpPages.openProtocol(PrivacyActivity.this);
                         }
                     }
                ,                span.length() - 31,
                span.length() - 23,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        span.setSpan(new AbsoluteSizeSpan(15, true), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(span);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the
        // links render but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spanPositive = new SpannableStringBuilder("同意并继续");
        spanPositive.setSpan(new AbsoluteSizeSpan(18, true), 0, spanPositive.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(spanPositive);
        SpannableStringBuilder spanNegative = new SpannableStringBuilder("拒绝");
        spanNegative.setSpan(new AbsoluteSizeSpan(15, true), 0, spanNegative.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(spanNegative);
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);

        // The checkbox and its linked text are set up only when agreement must be explicit;
        // otherwise it is removed from the layout.
        if (mustAgree) {
            agreeCheckBox.setVisibility(View.VISIBLE);
            setupCheckBoxLinks(agreeCheckBox);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a newline in a 4dp font so that it acts as a thin vertical gap between paragraphs.
     */
    private void appendSeparator(SpannableStringBuilder span) {
        span.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * When mustAgree is set, accepting also needs the checkbox ticked; otherwise a toast asks the
     * user to tick it, and the screen stays open.
     */
    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {

        checkMustAgree();
    }

    /**
     * Refusal depends on the splash config. If agreement is not mandatory, the screen closes with
     * RESULT_OK, which records the flag as if the user had accepted; otherwise it switches to the
     * refusal view.
     */
    private void checkMustAgree() {
        SplashConfig scb = SplashManager.getInstance().getConfig();
        if (!scb.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeContent();
        }

    }

    /**
     * Hides the first content block and shows the second, which has its own text, title, checkbox
     * and buttons. The checkbox from the first view is not consulted here.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Characters 3 to 6 of the text are "隐私政策"; character 7 is the separating "、", which is
        // left unlinked.
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 隐私政策
                HelpPages.openPrivacyPolicyPage(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Characters 8 to 11 are "服务条款".
        span.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 协议
                HelpPages.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(15, true), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvDisagree = findViewById(R.id.tv_content_2);
        tvDisagree.setText(span);
        tvDisagree.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spanTitle = new SpannableStringBuilder("隐私政策及权限说明");
        spanTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, spanTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, spanTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(spanTitle);

        TextView tvExit = findViewById(R.id.tv_exit_app);
        TextView tvAgree = findViewById(R.id.tv_ok);
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy2);
        // The second checkbox always starts unticked, so reaching this view never carries over a
        // tick.
        cbPrivacy.setChecked(false);
        if (mustAgree) {
            cbPrivacy.setVisibility(View.VISIBLE);

            setupCheckBoxLinks(cbPrivacy);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }


        SpannableStringBuilder spanExit = new SpannableStringBuilder("拒绝，退出APP");
        spanExit.setSpan(new AbsoluteSizeSpan(18, true), 0, spanExit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(spanExit);
        SpannableStringBuilder spanAgree = new SpannableStringBuilder("同意并继续");
        spanAgree.setSpan(new AbsoluteSizeSpan(18, true), 0, spanAgree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spanAgree);

        tvExit.setOnClickListener(this::onExitClick);
        // The lambda passes the checkbox of this view, so confirming checks cb_privacy2 rather
        // than agreeCheckBox.
        tvAgree.setOnClickListener(v -> onConfirmDisagree(cbPrivacy, v));
    }

    /**
     * This is the only path that returns RESULT_CANCELED, and it leaves the stored flag unchanged.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Same rule as onPositiveClick, applied to the checkbox passed in from the refusal view.
     */
    private void onConfirmDisagree(CheckBox checkBox, View v) {
        if (mustAgree) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK persists the agreement and notifies QfqBaseInitializer; cancelling changes no
     * stored state. The zero transition after finish removes the exit animation.
     */
    private void finishWithResult(int result) {

        if (result == Activity.RESULT_OK) {
            PrefsStore.putBoolean2(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();

        overridePendingTransition(0, 0);
    }

    /**
     * Back is consumed, so the screen can be left only through a button, and a result is always
     * set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重置授权信息
     */
    public static void resetAgreement(Context context) {
        PrefsStore.putBoolean2(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 弹出隐私协议
     */
public static void startDisagreeActivity(Activity activity) {
        // This extra makes onCreate open directly on the refusal view.
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
}

    /**
     * A null activity returns false without launching anything. Otherwise it returns true when
     * agreement is already stored, or launches the screen for a result and returns false, so the
     * caller waits for onActivityResult.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasAgreed(activity.getApplicationContext())) {
            return true;
        }
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }
}
