/*
 * Entry view that stays hidden until EntryManager reports the entry enabled while the app info
 * service is available, then shows itself and watches the entry state until a true value hides it
 * again. The view is its own LifecycleOwner: attaching sets CREATED, window visibility moves it
 * between resumed and stopped, and detaching drops the listener and observer. Clicks are passed on
 * to EntryManager.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import app.service.ServiceManager;

import entry.EntryManager;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {

    /**
     * The lifecycle this view reports as owner. Attach, window visibility and detach advance it,
     * and EntryManager.observe ties its callback to it.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Kept in a field so the same instance can be registered again on attach and unregistered on
     * detach.
     */
    private final EntryManager.EntryListener entryListener;

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);
        // android:layout in XML may replace the default entry layout
        LayoutInflater.from(getContext()).inflate(
                attrs != null
                        ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout
                        .pub_day_withdraw_4_view_entry)
                        : R.layout.pub_day_withdraw_4_view_entry,this);

        // Hidden until the listener below reports the entry enabled.
        setVisibility(GONE);

        entryListener = (enable, pendingRemoveCount, message) -> {
            // Both the flag and the app info service must agree. A false flag leaves the
            // visibility as it is.
            if (enable && ServiceManager.getAppInfoService().isAvailable()) {
                // The view is shown before observation starts, so a true value from EntryManager
                // can hide it again.
                setVisibility(VISIBLE);
                observeEntryState();
            }
        };
        // Registered here with true and again on attach with false; EntryManager decides what the
        // flag selects.
        EntryManager.getInstance().registerListener(true, entryListener);

        // Each click is passed to EntryManager together with the constructor's context.
        QfqFunctionUtil.setClickEvent(this, () -> EntryManager.getInstance().onEntryClick(context));
    }

    private void observeEntryState() {
        // The null check keeps a null Boolean from failing on unboxing. Only true hides the view
        // and ends the observation.
        EntryManager.getInstance().observe(this, enable -> {
            if (enable != null && enable) {
            setVisibility(GONE);
            unobserveEntryState();
            }
        });
    }

    private void unobserveEntryState() {
        EntryManager.getInstance().unobserve(this);
    }

    @NonNull
    @Override
    @NonNullMarker
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CREATED rather than STARTED: onWindowVisibilityChanged raises the state to RESUMED once
        // the window is visible.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Back on a window after a detach: the view hears the entry's state again.
        EntryManager.getInstance().registerListener(false, entryListener);
    }

    @Override
    public void onDetachedFromWindow() {
        // Listener and observer removed before the registry reaches DESTROYED.
        EntryManager.getInstance().unregisterListener(entryListener);
        unobserveEntryState();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Each branch sends two events so the registry steps in order between CREATED and RESUMED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
