/*
 * Gives app screens a shared setup: an edge-to-edge status bar, an orientation choice, the
 * subclass layout, top padding under the status bar, an optional toolbar title, and then the
 * subclass's initView. onCreate fixes the order: window flags and the transition come before
 * super.onCreate, orientation is reset before it or requested after it, and setContentView comes
 * before the padding, title and initView steps that look up views. The handler and weak self
 * reference are created in onCreate, and onDestroy clears the handler's queue. paused follows
 * onPause and onResume, and getResources falls back to the default configuration whenever the font
 * scale is not 1.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.analytics.SdkFacade;
import app.util.ScreenUtils;


public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs past super.onCreate; subclasses post delayed work on it, and
     * onDestroy removes everything still queued.
     */
    public Handler handler;
    public WeakReference<BaseActivity> weakActivity;
    /**
     * Starts true, so the screen counts as paused until the first onResume.
     */
    public boolean paused = true;

    /**
     * 获取布局的ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Returning false makes applyStatusBarPadding return before touching any view.
     */
    public boolean needsStatusBarPadding() {
        return true;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }


    /**
     * When true, both onCreate and finish call overridePendingTransition(0, 0), so opening and
     * closing play no animation.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Reflectively sets the orientation stored in the activity's ActivityInfo to unspecified, so
     * super.onCreate finds no fixed orientation; a reflection failure prints the trace and returns
     * false.
     */
    private boolean resetScreenOrientation() {
        /**
         8.0 透明主题/悬浮窗(半透明/全透明)和设置透明度强制横竖屏的hack方法
         try/catch解决可能出现的aosp-level异常问题
         */
        try {
            //.getActivityInfo方法res被锁定的hack
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves the platform's internal Window styleable against this activity's theme and passes
     * it to ActivityInfo.isTranslucentOrFloating; any reflection failure leaves result false, so
     * callers treat the window as opaque.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            Class<?> translucentStyleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = translucentStyleable.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray arr = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, arr);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * onCreate compares this with Configuration.orientation; SCREEN_ORIENTATION_PORTRAIT and
     * ORIENTATION_PORTRAIT are both 1, so a portrait device requests nothing, while landscape (2)
     * triggers a request.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lays content out under the status bar and has this window draw the bar background;
        // without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and with translucency left on,
        // setStatusBarColor would not show.
        Window w = getWindow();
        if (w != null) {
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getStatusBarColor());
        }
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // On API 26 a translucent or floating window has its declared orientation cleared, before
        // super.onCreate checks it, instead of requesting one. Otherwise the default is requested
        // only when the current orientation differs.
        final boolean translucentOnO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent();
        if (translucentOnO) {
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        // Both are created only after super.onCreate, so code running before this point must not
        // use handler.
        weakActivity = new WeakReference<>(this);
        handler = new Handler();
        if (!translucentOnO && getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        // The layout has to be in place first, because applyStatusBarPadding and setToolbarTitle
        // look up views inside it.
        setContentView(getLayoutId());
        applyStatusBarPadding();
        // getToolbarTitle returns null by default, so the title is written only when a subclass
        // overrides it.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setToolbarTitle(getToolbarTitle());
        }
        // Runs last, so subclasses see the content view, handler and toolbar already set up.
        initView(savedInstanceState);
    }

    /**
     * Pads ll_toolbar if it exists, or else the first child of the content frame when that child
     * is a ViewGroup; only the top padding is replaced, and the start, end and bottom padding are
     * kept.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusBarPadding()) {
            return;
        }

        View paddingView = getToolbarLayout();
        if (paddingView == null) {
            final ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
            if (vg.getChildCount() > 0) {
                View v = vg.getChildAt(0);
                if (v instanceof ViewGroup) {
                    paddingView = v;
                }
            }
        }

        if (paddingView == null) {
            return;
        }
        int barHeight = 0;
        // In full screen the status bar height plus 10 px is used (63 becomes 73); otherwise the
        // navigation height is used.
        if (SdkFacade.isFullScreen(this)) {
            barHeight = SdkFacade.getStatusBarHeight(this) + 10;
        } else {
            barHeight = SdkFacade.getNavigationHeight(this);
        }

        // no bar height
        if(barHeight ==0){
            // A zero height falls back to 20 dp converted to pixels.
            barHeight = ScreenUtils.dpToPx(this,20);
        }

        paddingView.setPadding(paddingView.getPaddingStart(), barHeight, paddingView.getPaddingEnd(),
                paddingView.getPaddingBottom());
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, every orientation request is dropped,
        // matching the reset done in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume(){
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        // Removes all pending callbacks and messages so delayed work, such as the guide's
        // auto-close, never runs after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 忽略系统字体缩放,始终使用默认配置
     */
    @Override
    public Resources getResources() {
        // Any font scale other than 1.0 (for example 1.3) makes each call build a context from a
        // default Configuration, so text sizes ignore the user's scale; this also applies to the
        // calls made during onCreate.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    public Toolbar setToolbarTitle(String title) {
        return setupToolbar(title, null, 0, true);
    }

    /**
     * The listener, the menu (only when menuId > 0) and the navigation icon are applied only when
     * R.id.toolbar exists, but a non-empty title is written to R.id.toolbar_title either way;
     * returns null without a toolbar.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener clickListener,
                                   int menuId, boolean setupNavigation) {
        Toolbar t = findViewById(R.id.toolbar);
        final boolean hasToolbar = t != null;
        if (hasToolbar) {
            if (clickListener != null) {
                t.setOnMenuItemClickListener(clickListener);
            }
            if (menuId > 0) {
                t.inflateMenu(menuId);
            }
            if (setupNavigation) {
                setupNavigationIcon();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }
        return t;
    }

    /**
     * Returns null and writes nothing when the id is not in the current layout.
     */
    public TextView setTextViewText(@IdRes int textViewId, CharSequence text) {
        TextView tv = findViewById(textViewId);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public void setupNavigationIcon() {
        Toolbar t = findViewById(R.id.toolbar);
        if (t != null) {
            t.setNavigationIcon(getBackIconRes());
            // The click goes through onBackPressed, so a subclass that overrides back handling
            // also changes the toolbar icon's behaviour.
            t.setNavigationOnClickListener(v -> navigateBack(v));
        }
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back;
    }

    public String getToolbarTitle() {
        return null;
    }

    public View getToolbarLayout() {
        return findViewById(R.id.ll_toolbar);
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Returns early for a null view or a view with no running animation; otherwise it cancels the
     * animation and then detaches it.
     */
    public void cancelViewAnimation(final View v) {
        if (v == null || v.getAnimation() == null) {
            return;
        }
        v.getAnimation().cancel();
        v.clearAnimation();
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }
}
