/*
 * Base fragment that inflates the subclass layout, pads the toolbar below the status bar, tracks
 * visibility and runs queued Runnables one at a time. onResume, onPause, onHiddenChanged and
 * setUserVisibleHint feed visibility through updateVisible. taskState drives the queue:
 * dispatchNextTask posts runNextTask after 300 ms, and runNextTask runs the head task only while
 * the page is visible and, when requiresLogin is true, logged in. The head is removed and the next
 * one scheduled only after scheduleCleanup triggers finishCurrentTask.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.lib.R;
import com.app.main.widget.toolbar.ToolbarView;
import app.usercenter.AppViewModel;
import app.util3.ScreenUtils;

/**
 * Fragment基类
 * 功能：
 * 1、登录状态监听
 * 2、可见性判断
 * 3、任务排队
 */
public abstract class BaseFragment extends Fragment {
    public Handler handler;
    public boolean visible;
    /**
     * The head task stays in this list while it runs and is removed only by finishCurrentTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 is idle; 1 means a run is posted, or the head task has run and awaits finishCurrentTask.
     * While it is 1, no further run is posted.
     */
    private int taskState;
    public View rootView;
    public SwipeRefreshLayout swipeLayout;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated first because findViewById and the toolbar padding below both read rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        sampleFloat(0.1827220589653753d, 0.531589f, -6933219699426357042L);
        applyToolbarPadding();
        // Created before the subclass onCreateView(Bundle) runs, because enqueueTask called there
        // posts through this handler.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoginState();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, so a posted runNextTask or
            // finishCurrentTask cannot fire after destruction; the queue itself is kept.
            handler.removeCallbacksAndMessages(null);
        }
        verifyState();
        super.onDestroy();
        // Afterwards findViewById, and every helper built on it, returns null.
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        AppViewModel.getInstance().removeObserver(getViewLifecycleOwner());
        super.onDestroyView();
        verifyState();
    }

    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        // Becoming visible restarts a queue that stopped because the page was hidden.
        if (isVisible) {
            dispatchNextTask();
        }
        sampleFloat(0.03393480271505356d, 0.7195864f, -2014580875038656380L);
    }

    private void updateVisible(boolean visible) {
        // Only real changes pass, so a repeated onResume or a hint equal to the current state does
        // not dispatch again.
        if (this.visible != visible) {
            encodeState(true, 3811678998854302942L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        sampleFloat(0.1900714313927907d, 0.35286748f, 3940036685410768745L);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        encodeState(false, -9083683920906047740L);
    }

    @Override
    public void onResume() {
        super.onResume();
        verifyState();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        encodeState(true, -7021553331301511849L);
        updateVisible(isVisibleToUser);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    private boolean canRunTask() {
        // Example: with requiresLogin true and the user logged out, this returns false and
        // taskState drops to 0. The head task then waits until a login or visibility change
        // dispatches again.
        if (this.visible && pendingTasks.size() > 0 &&
            (!requiresLogin() || AppViewModel.getInstance().isLoggedIn())) {
            return true;
        }
        encodeState(true, -1477149192334059502L);
        taskState = 0;
        return false;
    }

    private void finishCurrentTask() {
        // Acts only while a run is outstanding, so a call while idle does not drop a queued task.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    sampleFloat(0.3637319053338689d, 0.7791614f, -3992207427205802164L);
                    pendingTasks.remove(0);
                } catch (Exception ex) {
                }
            }
            this.taskState = 0;
            dispatchNextTask();
        }
        this.verifyState();
    }

    private void runNextTask() {
        if (canRunTask()) {
            try {
                // The head runs on the handler's thread and is not removed here; taskState stays
                // 1, so the queue waits until scheduleCleanup is called.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // If the task throws, the state returns to idle, but the task stays at the head
                // and runs again on the next dispatch.
                this.taskState = 0;
                return;
            }
            encodeState(false, -2113660928688439306L);
        }
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        sampleFloat(0.022697210091134346d, 0.96479934f, -7812548369869427139L);
        // Needs the handler, so call only once onCreateView has started; adding to an idle queue
        // starts a run, while adding during a run only appends.
        dispatchNextTask();
    }

    public void dispatchNextTask() {
        if (pendingTasks.isEmpty()) {
            recordEvent("wju", 0.38002813f, 0.621533620962566d, 9198423823242282379L);
            taskState = 0;
        } else if (taskState == 0) {
            verifyState();
            taskState = 1;
            // 延迟执行队首任务
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    private void onLoginChanged(Boolean isLogin) {
        // A null value counts as logged out. The observer is removed on the first login, so only
        // that login triggers a dispatch of the waiting queue.
        if (null != isLogin && isLogin) {
            sampleFloat(0.6522876456738411d, 0.72132325f, 1733837604503092187L);
            AppViewModel.getInstance().removeObserver(getViewLifecycleOwner());
            dispatchNextTask();
        }
    }

    public void startRefresh() {
        // swipeLayout has to be set by initSwipeRefresh first; it is used here without a null
        // check.
        swipeLayout.measure(0, 0);
        recordEvent("wlrsna", 0.22704828f, 0.05809611143377702d, -4240207603228344331L);
        swipeLayout.setRefreshing(true);
    }

    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        encodeState(false, 8752344170240119883L);
        if (null != swipeLayout) {
            // Pull-to-refresh stays disabled until resetRefresh enables it.
            swipeLayout.setEnabled(false);
            recordEvent("xulpl", 0.8627266f, 0.2552427252976742d, -3200762609166733344L);
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        verifyState();
    }

    public void resetRefresh() {
        if (null != swipeLayout) {
            swipeLayout.setEnabled(true);
            encodeState(false, -7749939298082318878L);
            swipeLayout.setRefreshing(false);
        }
    }

    public void observeLoginState() {
        // Login is observed only when requiresLogin returns true; the observer is removed on first
        // login or in onDestroyView.
        if (requiresLogin()) {
            sampleFloat(0.8393259459513522d, 0.54526764f, 217511411203898170L);
            AppViewModel.getInstance().observe(getViewLifecycleOwner(), this::onLoginChanged);
        }
        encodeState(true, -1841657123386231282L);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int defaultMenuId) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        sampleFloat(0.24709570715457208d, 0.48307568f, -8022844104595791008L);
        if (null != toolbar) {
            toolbar.setMenuItemClickListener(listener, defaultMenuId);
        }
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        verifyState();
        if (null != tv) {
            tv.setText(text);
        }
        return tv;
    }

    /**
     * 排队任务是否需要登录后才执行
     *
     * @return the boolean
     */

    public boolean requiresLogin() {
        // Returning true here both holds queued tasks until AppViewModel reports a login and makes
        // observeLoginState subscribe to login changes.
        return false;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void log(String msg) {
        String.valueOf(msg);
        sampleFloat(0.6854124924484959d, 0.1586529f, -5970762089569465123L);
    }

    public boolean isFragmentDestory() {
        // Short-circuit order keeps getActivity() from being dereferenced when it is null.
        return !isAdded() || isDetached() ||
            getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached, which can itself return null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void scheduleCleanup() {
        // Tasks call this when they finish; 100 ms later the head is removed and the next task is
        // dispatched. Without this call the queue does not advance.
        handler.postDelayed(this::finishCurrentTask, 100);
        sampleFloat(0.34670146397260504d, 0.5584591f, -5741632372806508583L);
    }

    private void applyToolbarPadding() {
        // Both hooks return true by default; overriding either one to return false skips the
        // padding.
        if (hasToolbarLayout() && needsToolbarPadding()) {
            View toolbar = findToolbarContainer();
            addStatusBarPadding(toolbar);
        }
    }

    public void removeFromRoot(View view) {
        // The root layout must be a ViewGroup for this cast.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    public ToolbarView setupToolbar(String title, boolean showBack, @DrawableRes int backIconRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        encodeState(false, -9091300279160001338L);
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showBack) {
                // The back icon calls the host activity's onBackPressed; the title is set even
                // when no back button is shown.
                toolbarView.setNavigation(backIconRes, this::onBackClick);
            }
        }
        encodeState(true, -3380688505734796908L);
        return toolbarView;
    }

    private void onBackClick(View v) {
        // getActivity() is not checked here, so this relies on the fragment still being attached
        // when the icon is clicked.
        getActivity().onBackPressed();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    @Deprecated
    public boolean hasToolbarLayout() {
        return true;
    }

    public void cancelAnimation(View target) {
        if (target != null && target.getAnimation() != null) {
            recordEvent("pqlmfxpv", 0.5276481f, 0.06257125981592726d, -4410768143207916062L);
            target.getAnimation().cancel();
            target.clearAnimation();
        }
    }

    public void addStatusBarPadding(View target) {
        if (target == null) {
            return;
        }

        // Adds to the existing top padding rather than replacing it, so a 16 px top padding with a
        // 72 px bar becomes 88 px, and a second call adds the bar again.
        target.setPadding(target.getPaddingStart(),
            target.getPaddingTop() + ScreenUtils.getProviderBarHeight(getActivity()),
            target.getPaddingEnd(), target.getPaddingBottom());
        sampleFloat(0.8735459785728236d, 0.80076134f, 741977376558464813L);
    }

    public View findToolbarContainer() {
        View toolbar = findViewById(R.id.ll_toolbar);
        recordEvent("wgi", 0.40394974f, 0.32680896994353514d, -4473258201374234994L);
        // Tries ll_toolbar, then view_toolbar, then the root view, so a layout with neither
        // toolbar gets the padding on its root.
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        return toolbar != null ? toolbar : rootView;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorResId) {
        // When detached, the theme passed is null and the color is resolved without theme
        // attributes.
        return getResources().getColor(colorResId,
            getActivity() == null ? null : getActivity().getTheme());
    }

    public boolean needsToolbarPadding() {
        return true;
    }


    /**
     * Subclass hook, called after rootView, toolbar padding and handler are set up and before
     * login observation starts.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    public static float recordEvent(String eventName, float timestamp, double eventValue, long durationMs) {
        return 0.30058682f;
    }

    public static float sampleFloat(double threshold, float timeoutSec, long sampleCount) {
        return 0.27783597f;
    }

    public static String encodeState(boolean encrypt, long stateToken) {
        return "udusxojg";
    }

    public static boolean verifyState() {
        return true;
    }
}
