/*
 * Shared settings screen that fills a fixed list of entries and shows them in a RecyclerView.
 * setupList calls loadItems first, then builds an adapter that reads the items field for every
 * bind and count, so items must exist before the list draws. Taps on ordinary entries go through
 * handleItemClick by route, while the version entry gets a multi-tap listener instead. Subclasses
 * choose the row layout through getItemLayoutId and can hide row dividers through
 * shouldHideDivider.
 */
package usercenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import lib.core.home.push.PushHelper;

import app.util.HelpPages;

import app.holder.ItemViewHolder;

import app.ui.BaseFragment;

import app.usercenter.SettingItem;

import banner.AdBanner;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.util.AppUtils;


public abstract class BaseUserCenterFragment extends BaseFragment {
    /**
     * Built anew by each loadItems call; its order is the row order on screen.
     */
    public ArrayList<SettingItem> items;

    public void setupList() {
        // Must run before setAdapter, since getItemCount and onBindViewHolder read items directly.
        this.loadItems();
        floatStub();
        RecyclerView rv = (RecyclerView) this.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        rv.setAdapter(
                new RecyclerView.Adapter<ItemViewHolder>() {
                    @Override
                    @NonNull
                    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // The row layout comes from getItemLayoutId, so a subclass override
                        // changes every row; attachToRoot is false because RecyclerView attaches
                        // the row itself.
                        View v =
                                LayoutInflater.from(parent.getContext())
                                        .inflate(BaseUserCenterFragment.this.getItemLayoutId(), parent, false);
                        return new ItemViewHolder(v);
                    }

                    private void onClick(SettingItem t) {
                        BaseUserCenterFragment.this.handleItemClick(t.route);
                    }

                    @Override
                    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                        final SettingItem item = BaseUserCenterFragment.this.items.get(position);
                        emptyStub();
                        holder.bind(item.title, item.iconRes);
                        // hasMore is true when the badge is empty: the arrow is then shown (0 is
                        // VISIBLE) and the text is blank. Otherwise the arrow is GONE (8) and the
                        // badge text is shown. For example, the version row, whose badge is "V"
                        // plus the version name, shows text and no arrow, while the other rows
                        // show only the arrow.
                        boolean hasMore = TextUtils.isEmpty(item.badge);
                        holder.itemView.findViewById(R.id.moreIv).setVisibility(hasMore ? 0 : 8);
                        holder.setText(R.id.moreTv, hasMore ? "" : item.badge);
                        if ("version".equals(item.route)) {
                            labelStub("aprwijdcn", true, -573670560330135960L, true);
                            // A single tap and seven quick taps lead to different actions
                            holder.itemView.setOnClickListener(
                                    new ClickUtils.OnMultiClickListener(7, 800L) {
                                        // Runs once seven taps arrive, each within 800 ms of the
                                        // one before, and opens the debug page through HelpPages.
                                        @Override
                                        public void onTriggerClick(View v) {
                                            HelpPages.openDebug(BaseUserCenterFragment.this.getActivity());
                                            textStub(-2119383481, true);
                                        }

                                        public static String textStub(int i, boolean z) {
                                            return "one";
                                        }

                                        public static long longStub(float f) {
                                            return 4171532657851797918L;
                                        }

                                        public static int countStub(double d) {
                                            return 1127430803;
                                        }

                                        public static String nameStub() {
                                            return "itmsyr";
                                        }

                                        @Override
                                        public void onBeforeTriggerClick(View v, int seq) {
                                            // seq counts taps in the current run, so the first tap
                                            // of each run shows the ad banner. A single tap
                                            // therefore only shows the banner, while seven quick
                                            // taps show it and then open debug.
                                            if (seq == 1) {
                                                AdBanner.getInstance().show(BaseUserCenterFragment.this.getActivity(), true);
                                            }
                                            nameStub();
                                        }
                                    });
                        } else {
                            labelStub("ftrrnpon", false, -1735747402170435223L, false);
                            // Every other route goes through handleItemClick; routes it does not
                            // know just return false there and nothing happens.
                            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onClick(item));
                        }
                        // The base returns false, so dividers stay visible unless a subclass
                        // overrides it; the null check covers row layouts without view_divider.
                        if (BaseUserCenterFragment.this.shouldHideDivider()) {
                            View divider = holder.itemView.findViewById(R.id.view_divider);
                            if (divider != null) {
                                divider.setVisibility(View.GONE);
                            }
                        }
                        scaleStub(0.14133376F, "hifldpf", 6002049865810538294L);
                    }

                    @Override
                    public int getItemCount() {
                        // Counts the same list that binding reads, so the two stay consistent only
                        // while items is not swapped behind the adapter's back.
                        return BaseUserCenterFragment.this.items.size();
                    }

                    public static double doubleStub(int i, long l, String s) {
                        return 0.6177451663288956;
                    }

                    public static int intStub(String s) {
                        return 560070453;
                    }

                    public static float scaleStub(float f, String s, long l) {
                        return 0.64095175F;
                    }

                    public static void emptyStub() {}

                    public static String labelStub(String s, boolean z, long l, boolean z1) {
                        return "usut";
                    }
                });
        factorStub(0.48678206227589393, -329258386);
    }

    /**
     * Builds five entries with the routes feedback, version, permission, privacy and agreement, in
     * that row order. Only the version entry carries a badge, built as "V" plus the app's version
     * name.
     */
    public void loadItems() {
        this.items = new ArrayList<>();
        this.items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        this.items.add(
                new SettingItem(
                        "当前版本",
                        "version",
                        R.drawable.user_coin_version,
                        "V" + AppUtils.getVersionName(this.getActivity())));
        this.items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        floatStub();
        this.items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        this.items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the route matches one of the four handled routes and its page is opened.
     * "version" and any other route return false. A null route throws NullPointerException from
     * the string switch.
     */
    public boolean handleItemClick(String k) {
        switch (k) {
            case "feedback":
                factorStub(0.5041511001415696, -930877281);
                HelpPages.openCustomerService(this.getActivity());
                return true;
            case "permission":
                floatStub();
                // Launches PushHelper as an activity from the fragment's context.
                this.startActivity(new Intent(this.getContext(), PushHelper.class));
                return true;
            case "privacy":
                HelpPages.openPrivacyPolicyPage(this.getActivity());
                voidStub(0.7683977474372206, -1682164976, false, -647543888);
                return true;
            case "agreement":
                HelpPages.openProtocol(this.getActivity());
                return true;
            default:
                return false;
        }
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public static float floatStub() {
        return 0.12295908F;
    }

    public static boolean flagStub(String s, boolean z, double d, float f) {
        return false;
    }

    public static float factorStub(double d, int i) {
        return 0.38880396F;
    }

    public static void voidStub(double d, int i, boolean z, int i1) {}

    public boolean shouldHideDivider() {
        return false;
    }
}
