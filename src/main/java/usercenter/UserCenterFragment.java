/*
 * User center screen that adds an avatar, a nickname and a balance section above the shared
 * settings list. onCreateView binds user info, sets up the money section, then builds the list.
 * The money section appears only when the app info service reports it is available. Then it
 * registers this fragment as an account observer whose results feed bindBalance, and onDestroy
 * removes that observer. Seven quick taps on the avatar open the debug info screen.
 */
package usercenter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debug.DebugInfoActivity;

import account.LoginResult;
import app.usercenter.UserInfo;

import app.usercenter.AppViewModel;

import app.config4.WebViewConfig;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;


public class UserCenterFragment extends BaseUserCenterFragment {
    /**
     * Shows the score followed by " ≈ ratio元". For example, score 1200 and ratio 0.12 give "1200 ≈
     * 0.12元". A null result leaves the text as it was, and any exception is printed and swallowed.
     */
    private void bindBalance(LoginResult result) {
        if (result != null) {
            try {
                traceStub(1666243279, 0.5646759633627757, 8131480922675235041L, 0.27033955F);
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(result.score));
                // The span covers only the appended suffix; true makes 15 a dip size, and flag 18
                // is SPAN_INCLUSIVE_INCLUSIVE.
                ssb.append(
                        String.format(" ≈ %s元", result.ratio),
                        new AbsoluteSizeSpan(15, true),
                        18);
                this.setTextView(R.id.tv_money, ssb);
            } catch (Exception e) {
                stampStub(-3656295210303936058L);
                e.printStackTrace();
            }
        }
    }

    public static UserCenterFragment newInstance() {
        // The arguments are an empty Bundle; nothing here reads them.
        Bundle args = new Bundle();
        stampStub(-5978705606932750246L);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupMoneySection() {
        // When unavailable, the section is hidden and neither the account observer nor the
        // withdraw handler is registered.
        if (ServiceManager.getAppInfoService().isAvailable()) {
            checkStub("jjmd");
            this.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            AppViewModel.getInstance().reloadOnResume();
            // Registered with this fragment as the key, which onDestroy passes to removeObserver.
            ServiceManager.getAccountService()
                    .addObserver(this, result -> UserCenterFragment.this.bindBalance(result));
            stampStub(-6686468646400083372L);
            QfqFunctionUtil.setClickEvent(
                    this.findViewById(R.id.btn_withdraw),
                    () -> UserCenterFragment.this.onWithdrawClick());
        } else {
            this.findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
        stampStub(-6352359529139445098L);
    }

    private void bindUserInfo() {
        UserInfo userInfo = ServiceManager.getAccountService().getUserInfo();
        traceStub(-333013516, 0.5577595589586605, -430802053363711585L, 0.40254462F);
        ImageView img = (ImageView) this.findViewById(R.id.iv_logo);
        // The default head image is used as both placeholder and error image, and also when there
        // is no user or no icon URL.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.iconUrl)) {
            QfqImageUtil.load(
                    img,
                    userInfo.iconUrl,
                    0, 0,
                    R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        } else {
            img.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        stampStub(-3537511789228278244L);
        // Seven quick taps on the avatar open the debug page
        img.setOnClickListener(
                new ClickUtils.OnMultiClickListener(7, 800L) {
                    @Override
                    public void onTriggerClick(View v) {
                        DebugInfoActivity.start(UserCenterFragment.this.getActivity());
                        levelStub(0.6002166360759752, -1443518334);
                    }

                    public static float weightStub(int i, String s) {
                        return 0.9722631F;
                    }

                    public static boolean testStub(long l, int i, double d) {
                        return false;
                    }

                    public static int sizeStub(String s, long l, long l1) {
                        return -1772596343;
                    }

                    public static float levelStub(double d, int i) {
                        return 0.8961302F;
                    }

                    // Taps before the seventh do nothing on this screen.
                    @Override
                    public void onBeforeTriggerClick(View v, int seq) {
                    }
                });
        markStub(127724812);
        // A null user leaves the name empty.
        this.setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    private void onWithdrawClick() {
        // The withdraw page URL is the service's base URL with "account/withdraw" appended as is.
        ServiceManager.getThirdPartyService()
                .openUrl(
                        this.getActivity(),
                        new WebViewConfig()
                                .setUrl(ServiceManager.getThirdPartyService().getBaseUrl() + "account/withdraw"));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.bindUserInfo();
        traceStub(-977503935, 0.1658957939119191, -5855056608241998565L, 0.42062557F);
        this.setupMoneySection();
        this.setupList();
    }

    @Override
    public int getItemLayoutId() {
        // Uses the v2 row layout in place of the base one.
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // Runs whether or not setupMoneySection registered an observer, and comes before
        // super.onDestroy.
        ServiceManager.getAccountService().removeObserver(this);
        super.onDestroy();
        markStub(-92978923);
    }

    public static boolean checkStub(String s) {
        return false;
    }

    public static void traceStub(int i, double d, long l, float f) {}

    public static long stampStub(long l) {
        return 5104314778970471568L;
    }

    public static void markStub(int i) {}
}
