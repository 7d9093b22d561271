/*
 * Shows the user center: a RecyclerView of SettingItem rows, up to two task entries fetched from
 * the server, a feed ad and a throttled interstitial ad. onCreateView inflates the subclass
 * layout, reads ad settings from saved state or arguments, builds the list, lets the subclass bind
 * its views, then starts ads and the task request. Rows come from loadCachedItems when it returns
 * data, otherwise from the shared AppViewModel LiveData. Row clicks pass through the ViewModel
 * interceptor before being routed by SettingItem.route. Ad reloads are gated by two ready flags
 * that Handler timers switch back on after the configured gaps.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ads.AdsFacade;
import ads.SplashAd2;
import app.analytics.ApiClient;
import app.analytics.NetworkCallbacks;
import app.analytics.SdkFacade;
import ads.qfq.loader.AdLoaderManager;
import app.base.api.model.TaskItem;
import app.main.module.ui.user.UserSettingActivity;
import app.support.ImageLoader;
import lib.core.home.push.PushHelper;
import app.util.HelpPages;

import org.json.JSONException;
import org.json.JSONObject;

import app.holder.ItemViewHolder;
import banner.AdBanner;

import app.ui.fragment.BaseFragment;
import app.util4.JsonUtils;

/**
 * 个人中心页面，获取{@link AppViewModel}中的item数据，绑定RecyclerView
 */

public abstract class UserCenterFragment extends BaseFragment {
    // 个人中心 信息流广告位，插屏广告位及其间隔时间的参数key
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";

    /**
     * Set in onCreateView; every lookup through findViewById depends on it, so it must exist
     * before any other setup step.
     */
    private View rootView;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    /**
     * Time of the last tap on the "version" row; together with clickCount it detects a run of
     * quick taps.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    /**
     * The adapter reads this field on every bind and count, so swapping the reference and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<SettingItem> items = new ArrayList<>();
    // 信息流广告刷新间隔时间（毫秒）
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;  //  插屏广告间隔时间（毫秒），负数表示不加载
    private boolean feedAdReady = true, dialogAdReady = true; //  广告是否可以加载
    private String feedAdCode, interactionAdCode; //   信息流广告位，插屏广告位
    /**
     * Runs the ad re-enable timers; onDestroyView clears every pending callback on it.
     */
    private Handler handler = new Handler();

    /**
     * The layout must contain recyclerView, which is cast and used without a null check; advertIv
     * may be absent, in which case showFeedAd returns early and no ads load.
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化控件
     */
    public abstract void bindViews();

    /**
     * A non-null, non-empty result is shown directly and the ViewModel is then never observed;
     * null or empty falls back to the LiveData.
     */
    public abstract ArrayList<SettingItem> loadCachedItems();

    /**
     * 如果没有缓存的数据，那么，首次初始化数据，从Viewmodel中
     */
    private void setItems(List<SettingItem> items) {
        // A null emission keeps the rows already shown.
        if (items == null) {
            return;
        }
        this.items = items;
        // The adapter must already exist; this is reached only through the observer registered at
        // the end of setupRecyclerView.
        adapter.notifyDataSetChanged();
    }


    public void onBindItem(ItemViewHolder holder, final SettingItem item) {
        // 子类可重写，做额外的绑定处理

    }

    public void onUnknownAction(String action) {
        // 子类可重写，处理未知的点击动作

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated before anything else because findViewById returns null until rootView is set.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Restores the ad codes and gaps before showFeedAd reads them.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        bindViews();
        showFeedAd();
        loadUserCenterTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops pending re-enable timers so no callback runs after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // Resetting lets the next onCreateView load the feed ad at once instead of waiting for a
        // timer that was just removed.
        feedAdReady = true;
    }

    /**
     * 加载个人中心的任务入口
     */
    private void loadUserCenterTabs() {
        ApiClient api = ApiClient.getInstance();
        // Logged-out users get no task entries; taskPnl keeps whatever the layout holds.
        if (!api.isLoggedIn()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdsFacade.getNetworkClient().post(ApiConfig.getBaseUrl(), "v1/OtherTabs", jsonObject, new NetworkCallbacks.ApiCallback() {
            @Override
            public void onErrorResponse(String error) {
            }

            @Override
            public void onResponse(JSONObject resp) {
                try {
                    JSONObject model = null;
                    if (resp != null) {
                        // If resp has no model object, optJSONObject returns null and the chained
                        // call throws; the catch below swallows it and the panel is left
                        // unchanged.
                        model = resp.optJSONObject("model").optJSONObject("tabs");
                    }
                    if (model != null && model.has("usercenter")) {
                        // The usercenter value is turned back into text and parsed by Gson into
                        // TaskItem objects.
                        ArrayList<TaskItem> list = (ArrayList<TaskItem>) JsonUtils.fromJsonType(model.opt("usercenter").toString(),
                                new TypeToken<ArrayList<TaskItem>>() {
                                }.getType());
                        // An empty list returns before removeAllViews, so earlier entries stay
                        // visible.
                        if (list == null || list.isEmpty()) {
                            return;
                        }

                        LinearLayout pnl = (LinearLayout) findViewById(R.id.taskPnl);
                        pnl.removeAllViews();
                        for (final TaskItem item : list) {
                            // The cap counts added views, not list items, so skipped entries free
                            // their slot: with three items where the first is an installed
                            // download, the second and third are shown.
                            if (pnl.getChildCount() >= 2) {
                                break;
                            }

                            // The action code decides both the button label and the click
                            // behaviour in onTaskClick.
                            final int action = item.action;
                            // 已安装应用的下载任务不再展示
                            if (action == 4 && item.actionSetting != null
                                    && SdkFacade.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                continue;
                            }
                            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) v.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView) v.findViewById(R.id.descTv)).setText(item.desc);
                            ((TextView) v.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            ImageLoader.loadImage(getActivity(), (ImageView) v.findViewById(R.id.imageIv), item.icon);

                            v.setOnClickListener(v1 -> onTaskClick(item, action, v1));
                            pnl.addView(v);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void onTaskClick(final TaskItem item, final int action, View v) {
                // Without actionSetting the click does nothing and is not reported.
                if (item.actionSetting == null) {
                    return;
                }
                // Only actions 4, 6 and 7 open something; any other code goes straight to the
                // report.
                switch (action) {
                    // 任务动作：下载应用
                    case 4:
                        SdkFacade.openDialog(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                        break;
                    // 任务动作：打开带标题的网页
                    case 6:
                        HelpPages.openWebWithTitle(getActivity(), item.actionSetting.url, item.title);
                        break;
                    case 7:
                        SdkFacade.showNotice(1, item.actionSetting.url, null, getActivity());
                        break;
                }

                // The task id gets a usercenter_ prefix and the event name is sent empty.
                reportEvent("usercenter_" + item.id, "");
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are stored already in milliseconds, so the restore branch of onCreateView copies
        // them without scaling again: an argument of 120 is saved and restored as 120000.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Saved state wins over arguments; with neither, both gaps default to 60000 ms and fixed ad
     * codes are used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // 恢复配置
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
            // A restored -1 means the interstitial was disabled; dialogAdReady starts true, so it
            // must be switched off again for the new instance.
            if (dialogAdGapTime == -1) {
                dialogAdReady = false;
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // 读取传入的配置参数
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000; // 小于60s时，取最小值60s
                // An absent key defaults to -1, which disables the interstitial; any other value
                // is clamped to at least 60 s and converted, so 0 becomes 60000.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdReady = false;
                }
            } else {
                // 存放默认值
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * 信息流广告及插屏广告
     */
    private void showFeedAd() {
        try {
            // Returns early when the fragment is detached, before inflation, or when the layout
            // has no advertIv slot.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            ApiClient api = ApiClient.getInstance();
            if (!api.isLoggedIn()) {
                return;
            }
            // 加载信息流广告
            if (feedAdReady) {
                FrameLayout adPnl = (FrameLayout) findViewById(R.id.advertIv);
                adPnl.setVisibility(View.VISIBLE);
                AdLoaderManager.loadFeedIntoGroup(getActivity(), adPnl,
                        feedAdCode, null);
                // Started right after the load request, so the gap runs from the request, not from
                // when the ad appears.
                scheduleFeedAd();
            }

            // 加载插屏广告
            if (visible && dialogAdReady) {
                // Cleared before the request so another visibility event cannot start a second
                // interstitial while this one is pending; only onDismiss or onError turn it back
                // on.
                dialogAdReady = false;
                AdLoaderManager.loadInteractionAd(getActivity(),
                        2, interactionAdCode,
                        true, new SplashAd2.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                // 间隔时间后将dialogAdReady更新为true
                                scheduleDialogAd();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // 请求失败时同样在间隔时间后将dialogAdReady更新为true
                                scheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为刷新信息流广告，设置一个定时器
     */
    private void scheduleFeedAd() {
        // With the 60000 ms default, showFeedAd calls within one minute of a load skip the feed.
        feedAdReady = false;
        handler.postDelayed(() -> allowFeedAd(), feedAdGapTime);
    }

    private void allowFeedAd() {
        feedAdReady = true;
    }

    private void scheduleDialogAd() {
        // 负数表示不加载插屏广告
        if (dialogAdGapTime < 0) return;
        dialogAdReady = false;
        handler.postDelayed(() -> allowDialogAd(), dialogAdGapTime);
    }

    private void allowDialogAd() {
        dialogAdReady = true;
    }

    /**
     * 初始化recyclerView的方法，完成数据绑定，点击监听的设置
     */
    private void setupRecyclerView() {
        final AppViewModel viewModel = AppViewModel.getInstance();
        // Cast without a null check; the subclass layout must contain this id.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

                // The position captured at bind time is what the interceptor receives as the item
                // index.
                final int index = position;
                final SettingItem item = items.get(index);
                holder.bind(item.title, item.iconRes);
                // Rows without a badge show the arrow icon and an empty text; a badge hides the
                // arrow and shows its text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.badge) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.badge) ? "" : item.badge);
                holder.itemView.setOnClickListener(v -> handleClick(viewModel, index, item, v));
                // The subclass hook runs last, so it can change the title, icon, badge and click
                // listener set above.
                onBindItem(holder, item);
            }

            private void handleClick(final AppViewModel viewModel, final int index, final SettingItem item, View v) {
                // An interceptor returning true consumes the click and skips the route handling.
                final AppViewModel.ItemInterceptor interceptor = viewModel.getInterceptor();
                if (interceptor != null) {
                    if (interceptor.intercept(index, item)) {
                        return;
                    }
                }
                // 无拦截或拦截器未拦截时
                switch (item.route) {
                    case "permission":
                        startActivity(new Intent(getContext(), PushHelper.class));
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        break;
                    case "version":
                        // 判断连续点击次数
                        if ((System.currentTimeMillis() - lastClickTime) > 800) {
                            clickCount = 1;
                            AdBanner.getInstance().show(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                // 连续点击7次，打开调试面板
                                clickCount = 0;
                                HelpPages.openDebug(getActivity());
                            }
                        }
                        // Updated on every tap, so the 800 ms window is measured between
                        // consecutive taps, not from the first.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    // 会员信息绑定
                    case "person":
                        HelpPages.openBindMember(getActivity());
                        break;
                    case "agreement":
                        HelpPages.openProtocol(getActivity());
                        break;
                    case "privacy":
                        HelpPages.openPrivacyPolicy(getActivity());
                        break;
                    case "withdraw":// 提现
                    case "beanDetail": // 收益明细
                        HelpPages.openCashoutList(getActivity());
                        break;
                    case "feedback":
                        HelpPages.openCustomerService(getActivity());
                        break;
                    default:
                        onUnknownAction(item.route);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // 优先读取缓存数据
        ArrayList<SettingItem> lastData = loadCachedItems();
        // Cached rows take precedence; otherwise the LiveData observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        if (lastData != null && !lastData.isEmpty()) {
            items = lastData;
            adapter.notifyDataSetChanged();
        } else {
            // 无缓存数据时观察ViewModel中的数据
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), items -> setItems(items));
        }
    }

    /**
     * 查找rootView为当前布局控件id的View
     */
    public View findViewById(int id) {
        // Returns null before onCreateView inflates the layout; callers such as showFeedAd check
        // for that.
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * 页面可见时加载广告
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Ads are retried each time the page becomes visible; the ready flags and timers decide
        // whether anything actually loads.
        if (visible) {
            showFeedAd();
        }
    }

    /**
     * 上报任务点击事件
     */
    private void reportEvent(String taskId, String eventName) {
        // Empty ids are dropped without a request.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", taskId);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both callbacks are empty, so the result is ignored and a failed report is not retried.
        AdsFacade.getNetworkClient().post(ApiConfig.getBaseUrl(), "home/Recommend2Summary0602", object, new NetworkCallbacks.ApiCallback() {
            @Override
            public void onErrorResponse(String error) {
            }

            @Override
            public void onResponse(JSONObject resp) {
            }
        });
    }
}
