/*
 * Drives the settings screen. On view creation it registers a login callback with SdkManager and
 * fills a RecyclerView with five fixed rows. A login result comes back through
 * SettingFragmentCallback into onLoginStateChanged; on success the avatar and nickname are filled
 * from AppViewModel's user info and the logo becomes tappable. Tapping a row routes on the item's
 * route key to the help pages or the permission screen. The version row and the logo each count
 * rapid taps to open a debug page.
 */
package app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import banner.AdBanner;
import lib.core.home.push.PushHelper;
import app.base.manager.SdkManager;
import app.debug.DebugInfoActivity;
import app.holder.ItemViewHolder;
import app.ui.fragment.BaseFragment;
import app.usercenter.AppViewModel;
import app.usercenter.SettingItem;
import app.usercenter.UserInfo;
import app.util.HelpPages;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import app.util.AppUtils;
import app.util.ResourceUtil;

public class SettingFragment extends BaseFragment {

    /**
     * Rebuilt by setupItems on each view creation; the adapter reads it by position, so the order
     * of the adds is the row order.
     */
    private ArrayList<SettingItem> settingItems;
    /**
     * Time of the previous logo tap in milliseconds, compared against the next tap to decide
     * whether a run continues.
     */
    private long logoClickTime;
    private int logoClickCount;
    private long versionClickTime;
    private int versionClickCount;
    /**
     * Created once per fragment instance and reused, so removeCallback in onDestroy gets the very
     * object that addCallback received.
     */
    private SettingFragmentCallback loginCallback;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The fragment's one callback is added each time the view is created (once in the list)
        // and removed at destroy. Login results come back through onLoginStateChanged.
        if (loginCallback == null) {
            loginCallback = new SettingFragmentCallback(this);
        }
        SdkManager.getInstance().addCallback(loginCallback);
        logEvent(1028922157, 1170437590, 0.5207045061564551);
        setupItems();
    }

    @Override
    public void onDestroy() {
        // Removes the same object added in onCreateView. Without this the SdkManager would keep
        // calling back into a destroyed fragment.
        SdkManager.getInstance().removeCallback(loginCallback);
        super.onDestroy();
    }

    public void onLoginStateChanged(boolean isSuccess) {
        updateLogo(isSuccess);
    }

    private void updateLogo(boolean isSuccess) {
        // On a failed login, or when isFragmentDestory() reports true, no view is touched, so a
        // late result cannot reach released views.
        if (isSuccess && !isFragmentDestory()) {
            logMetric(-562192725, 6816909705062526136L, 5318266838311696914L);
            ImageView imgLogo = (ImageView) findViewById(R.id.iv_logo);
            // The launcher icon id is the image for the no-user case, and is passed to the loader
            // as both trailing image ids.
            int id = ResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
            UserInfo info = AppViewModel.getInstance().getUserInfo();
            // The title defaults to the app name and is replaced only by a non-empty nickname,
            // e.g. a nickname of "" leaves the app name.
            String title = getString(R.string.app_name);
            if (info != null) {
                QfqImageUtil.load(imgLogo, info.iconUrl, 0, 0, id, id);
                if (!TextUtils.isEmpty(info.nickname)) {
                    title = info.nickname;
                }
            } else {
                logEvent(1486451586, 1923070353, 0.9402986392381428);
                imgLogo.setImageResource(id);
            }
            setTextView(R.id.tv_nickname, title);
            // The logo listener is attached only after a successful login, so the logo tap gesture
            // works from then on.
            imgLogo.setOnClickListener(v -> {
                onLogoClick(v);
            });
        }
        logAction("ymrokxkk", -2147339941);
    }

    public static SettingFragment newInstance() {
        // The fragment takes no arguments; it gets an empty bundle.
        Bundle bundle = new Bundle();
        logScreen(1789105127);
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupItems() {
        settingItems = new ArrayList<>();
        logAction("qdjnbomiqc", -1914284607);
        // Rows in order: feedback at 0, version at 1, permission at 2, privacy at 3 and agreement
        // at 4. Only the version row has a badge, e.g. "V1.2.3" for version name 1.2.3.
        settingItems.add(new SettingItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        settingItems.add(new SettingItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppUtils.getVersionName(getActivity())));
        settingItems.add(new SettingItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        settingItems.add(new SettingItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        settingItems.add(new SettingItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        recordDuration(false, true, 0.1581038528519494);
        RecyclerView settingRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        settingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        settingRecyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                SettingItem item = settingItems.get(position);
                computeScale(false, -6582841467568268946L, -1432701339757985339L, 0.11830604f);
                holder.bind(item.title, item.iconRes);
                // An empty badge shows the arrow icon and blank text. The version row, with its
                // non-empty badge, hides the arrow and shows the badge text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.badge) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.badge) ? "" : item.badge);
                // The version row gets a plain click listener so every tap reaches the counter.
                // The other rows are wired through QfqFunctionUtil.setClickEvent instead.
                if ("version".equals(item.route)) {
                    holder.itemView.setOnClickListener(v -> {
                        onVersionClick(v);
                    });
                } else {
                    computeScale(false, -6819656197547083764L, -4546496337685992229L, 0.8818402f);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
            }

            private void onItemClick(SettingItem item) {
                String key = item.route;
                // Every route set in setupItems is non-null. "version" never reaches here, and any
                // unmatched route does nothing.
                switch (key) {
                    case "feedback":
                        isThrottled(3746564709279680093L);
                        HelpPages.openCustomerService(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PushHelper.class));
                        break;
                    case "privacy":
                        HelpPages.openPrivacyPolicyPage(getActivity());
                        trackAction(false, true);
                        break;
                    case "agreement":
                        HelpPages.openProtocol(getActivity());
                        break;
                }
            }

            // 7 quick taps (under 800 ms apart) on the version item open the debug page
            private void onVersionClick(View v) {
                // A tap more than 800 ms after the previous one restarts the count at 1. For
                // example, seven taps each 300 ms apart count 1 through 7, and the seventh opens
                // the debug page. After that the count is 0, so seven more quick taps are needed.
                if (System.currentTimeMillis() - versionClickTime > 800) {
                    isThrottled(4008044807544660336L);
                    versionClickCount = 1;
                    // The banner is shown only on a tap that starts a new run, never on the later
                    // quick taps.
                    AdBanner.getInstance().show(getActivity(), true);
                } else {
                    versionClickCount += 1;
                    getDelay();
                    if (versionClickCount == 7) {
                        versionClickCount = 0;
                        HelpPages.openDebug(getActivity());
                    }
                }
                computeScale(true, -2306060126637737196L, -5360438971190304975L, 0.78149176f);
                // Stamped on every tap, so the 800 ms limit applies between one tap and the next,
                // not from the first tap.
                versionClickTime = System.currentTimeMillis();
            }

            // These helpers return constants whatever their arguments, so calling them above
            // leaves the list's behaviour unchanged.
            public static boolean isThrottled(long x) {
                return false;
            }

            public static float computeScale(boolean b, long version, long n, float merged) {
                return 0.37965918f;
            }

            public static void recordValue(double value) {
            }

            public static int getDelay() {
                return 243772857;
            }

            public static int trackAction(boolean a, boolean b) {
                return 2051372896;
            }

            @Override
            public int getItemCount() {
                // Always five, the rows added in setupItems.
                return settingItems.size();
            }
        });
    }

    // 7 quick taps (under 800 ms apart) on the logo open the debug info page
    private void onLogoClick(View v) {
        // Counts work as on the version row, but a tap that starts a new run shows no banner, and
        // the seventh quick tap opens DebugInfoActivity.
        if (System.currentTimeMillis() - logoClickTime > 800) {
            recordDuration(false, true, 0.5328606506618224);
            logoClickCount = 1;
        } else {
            logoClickCount += 1;
            if (logoClickCount == 7) {
                logAction("jxobq", 1892648303);
                logoClickCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        logAction("aytnweyoln", -1263826908);
        // Stamped after every tap, including the one that opened the debug page.
        logoClickTime = System.currentTimeMillis();
    }

    /**
     * The logging helpers below return fixed values without reading their arguments.
     */
    public static double logMetric(int event, long metricId, long key) {
        return 0.8263729023125784;
    }

    public static double logAction(String event, int type) {
        return 0.7397228824186355;
    }

    public static float recordDuration(boolean ok, boolean finished, double time) {
        return 0.2158798f;
    }

    public static boolean logEvent(int tag, int type, double extra) {
        return false;
    }

    public static int logScreen(int event) {
        return 1707017249;
    }

}
