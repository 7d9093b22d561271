/*
 * Base screen fragment that inflates a layout, pads its toolbar below the system bars, and runs
 * queued Runnables one at a time while it is visible. Resume, pause, hidden changes and the
 * user-visible hint all feed updateVisible and then onFragmentVisible, which restarts the queue on
 * becoming visible. The head task is posted 300 ms after scheduling and stays queued until
 * scheduleRunNext drops it 100 ms later and starts the next one. The Handler is made in
 * onCreateView, so queue calls need the view to exist, and onDestroy drops every post.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.analytics.SdkFacade;
import app.util.ScreenUtils;


public abstract class BaseFragment extends Fragment {

    private final static int STATE_IDLE = 0;
    private final static int STATE_RUNNING = 1;
    public Handler handler;
    public boolean visible;
    private View rootView;
    /**
     * A FIFO queue: index 0 is the task that is running or about to run, and only runNextTask
     * removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public SwipeRefreshLayout swipeLayout;

    /**
     * Holds STATE_RUNNING from the moment a head task is posted until runNextTask, a throwing task
     * or a failed canRunPending resets it. scheduleTasks posts only from idle.
     */
    private int loadState;

    /**
     * Fires only on a real change, so repeated resumes or duplicate hints do not reschedule. The
     * field is set first, so it stays correct even if an override of onFragmentVisible skips
     * super.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            noop();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    // Drops the head task of the queue and schedules the next one.
    private void runNextTask() {
        // Acts only in STATE_RUNNING; from idle the call leaves the queue untouched.
        if (loadState == STATE_RUNNING) {
            noop();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            noop();
            loadState = STATE_IDLE;
            scheduleTasks();

        }
    }

    private void runPendingTask() {
        if (canRunPending()) {
            try {
                fixedTag(1914347878, 0.39573216f, true, 444594449);
                // The head runs and stays queued. A task that throws resets the state to idle but
                // keeps its place, so the next scheduleTasks runs it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                loadState = STATE_IDLE;
            }

        }
        fixedStamp();
    }

    private boolean canRunPending() {
        // Each of these cases leaves the task queued but resets to idle, so a later scheduleTasks,
        // for example on becoming visible again, can post it anew.
        if (!visible || pendingTasks.size() == 0 || isLoadBlocked()) {
            fixedTag(-370185209, 0.7274511f, false, -1633266792);
            loadState = STATE_IDLE;
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to hold the queue back. While it returns true, each posted run
     * resets to idle without running the head.
     */
    public boolean isLoadBlocked() {
        return false;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    private void applyToolbarPadding() {
        // Runs inside onCreateView after rootView is inflated but before the subclass's own
        // onCreateView.
        if (!shouldApplyPadding()) return;
        noop();
        applyTopPadding(findToolbar());
    }

    /**
     * Searches the inflated root, so it returns null before onCreateView and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True as soon as any one of these holds, so late callbacks can bail out before touching
        // views.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        noop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        fixedStamp();
        applyToolbarPadding();
        // Binds to the main thread's Looper. It must exist before any task is queued, because
        // scheduleTasks and scheduleRunNext post through it without a null check.
        handler = new Handler();
        // Subclass setup runs last, after the padding and the handler exist, so it may call
        // addTask.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        // Removes every pending post, queued runPendingTask and runNextTask calls included.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        fixedStamp();
        rootView = null;
    }

    /**
     * Overrides should call super, or becoming visible will not restart the queue.
     */
    public void onFragmentVisible(boolean visible) {

        this.visible = visible;
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fixedStamp();
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedTag(914883840, 0.83628315f, true, 1787873602);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedStamp();
        updateVisible(true);
    }


    public TextView setTextView(@IdRes int id, CharSequence value) {
        TextView textView = (TextView) findViewById(id);
        noop();
        if (textView != null) {
            textView.setText(value);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        noop();
        updateVisible(isVisibleToUser);
    }

    public void addTask(Runnable task) {
        // Appends even while the fragment is hidden; the task then waits until canRunPending sees
        // it visible.
        pendingTasks.add(task);
        noop();
        scheduleTasks();
    }

    public void cancelAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            fixedTag(-619297558, 0.38035047f, true, 1441237762);
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    public void stopRefreshing() {
        // Switches the swipe gesture back on, which initSwipeLayout turned off, and hides the
        // spinner.
        if (swipeLayout != null) {
            swipeLayout.setEnabled(true);
            fixedStamp();
            swipeLayout.setRefreshing(false);
        }
    }

    public View findToolbar() {
        View toolbarContainer = findViewById(R.id.ll_toolbar);
        fixedStamp();
        // Without an ll_toolbar in the layout, the top padding lands on the whole root view.
        return toolbarContainer == null ? rootView : toolbarContainer;
    }


    public void scheduleRunNext() {
        // The queue advances only through this call. Until it runs, the head stays queued and
        // loadState stays running, so later tasks wait.
        handler.postDelayed(() -> runNextTask(), 100);
        fixedStamp();
    }

    // Starts the head task after a short delay unless one is already running.
    public void scheduleTasks() {
        // An empty queue forces idle. For example, with A running, addTask(B) posts nothing; once
        // scheduleRunNext removes A, B is posted 300 ms later.
        if (pendingTasks.isEmpty()) {
            noop();
            loadState = STATE_IDLE;
            return;
        }

        if (loadState == STATE_IDLE) {
            fixedTag(2074216865, 0.83907986f, true, 446720346);
            loadState = STATE_RUNNING;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        fixedStamp();
    }

    public void initSwipeLayout() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (swipeLayout != null) {
            fixedStamp();
            swipeLayout.setEnabled(false);
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        fixedStamp();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        // Full-screen layouts get the status-bar height plus 5 dp; otherwise the top padding is
        // SdkFacade's navigation height.
        int h = SdkFacade.isFullScreen(getActivity()) ?
                SdkFacade.getStatusBarHeight(getActivity())
                        + ScreenUtils.dpToPx(getContext(), 5f) :
                SdkFacade.getNavigationHeight(getActivity());
        fixedStamp();
        view.setPadding(view.getPaddingStart(), h, view.getPaddingEnd(), view.getPaddingBottom());
    }

    // Returns a fixed value; callers ignore the result.
    public static String fixedTag(int first, float ratio, boolean flag, int second) {
        return "hlddnytdv";
    }

    // Returns a fixed value; callers ignore the result.
    public static long fixedStamp() {
        return 4176755606191627689L;
    }

    public static void noop() {
    }
}
