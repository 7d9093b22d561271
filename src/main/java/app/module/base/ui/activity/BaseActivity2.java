/*
 * Runs a fixed start-up order in onCreate: theme, super.onCreate, transition, window styling,
 * outside-touch rule, handler and self reference, layout, then the subclass's initData. Subclasses
 * steer this order by overriding the small hooks and supply the layout id and initData. The paused
 * flag follows onResume and onPause. onDestroy clears every message still queued on the handler.
 */
package app.module.base.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the check-in, newcomer and reward popups, the notification prompts and the settings screen: the window as
 * the screen asks for it, its layout, then initData.
 * Gives the screen a main-thread handler, a weak reference to itself and whether it is paused.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    public Handler handler;
    public WeakReference<Activity> activityRef;
    /** True outside onResume..onPause. */
    public boolean paused = true;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** 0: the content is drawn under a transparent status bar; any other value keeps the theme's status bar. */
    public int getStatusBarMode() {
        return 0;
    }

    /** Hides the status bar. */
    public boolean isFullScreen() {
        return false;
    }

    /** A touch outside a dialog-styled window closes the screen. */
    public boolean isCancelable() {
        return false;
    }

    /** A theme set before the window is made; 0 keeps the manifest's theme. */
    public int getThemeResId() {
        return 0;
    }

    /** A dialog-styled screen: its window is see-through around the layout and keeps the theme's status bar. */
    public boolean isDialog() {
        return false;
    }

    /** False opens and closes the screen without the window animation. */
    public boolean isAnimationEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the window created there uses it.
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        super.onCreate(savedInstanceState);
        if (!isAnimationEnabled()) {
            // Placed after super.onCreate so the opening transition is skipped when animation is
            // off. finish does the same for the closing one.
            overridePendingTransition(0, 0);
        }
        // Dialog screens skip refreshState, so they keep the theme's status bar whatever
        // getStatusBarMode or isFullScreen return.
        if (isDialog()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            refreshState();
        }
        setFinishOnTouchOutside(isCancelable());
        // Made before setContentView and initData, so initData can already post to the handler and
        // use the reference.
        handler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
        setContentView(getLayoutId());
        // Runs last, after the layout is inflated, so subclasses can look up their views here.
        initData(savedInstanceState);
    }

    /** Applies the window's status bar as the screen asks for it (hidden, or drawn under when the mode is 0). */
    public void refreshState() {
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getStatusBarMode() == 0) {
            // LAYOUT_FULLSCREEN together with a transparent bar lets the layout extend under the
            // status bar, so its top sits behind the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition is replaced when animation is off.
        if (!isAnimationEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        // Set before super.onPause, so paused is already true while the rest of the pause runs.
        paused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops every callback and message still queued, so none of them runs after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Sets the text of a TextView of the layout and gives the view back. */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        // An id missing from the layout gives null here, and setText then throws.
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }
}
