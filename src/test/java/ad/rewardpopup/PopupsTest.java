package ad.rewardpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import ad.popup.view.SlidingLayout;
import ads.AdLoader;
import app.ads.bootstrap.AdSdkManager;
import app.analytics.SdkFacade;
import app.core.sdk.base.model.AdConfigResponse;
import codec.StringDecoder;

/**
 * The ad pop-ups open with the extras their callers give them. Their extras and config keys are hidden strings (all the
 * same here), so one value stands for them all.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's ad config with one position for the ad code (a slot of the first channel). */
    private static void adConfigWithPosition(String adCode) throws Exception {
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        String position = new Gson().toJson(adCode);
        adConfig.set(AdSdkManager.getInstance(), new Gson().fromJson("{\"adTurn\":1,\"position\":[{\"code\":" + position
                + ",\"priority2020\":{\"csj\":10},\"csj\":\"slot-1\"}]}", AdConfigResponse.AdConfigModel.class));
    }

    /**
     * The popup the waiting dialog (ad.cache.AdRequestHandler through SdkFacade.showBanner) opens: its config's title and
     * reward show, and back closes it when the config allows. Its buttons come with a config object whose colours are
     * hidden strings, so they stay out of reach here.
     */
    @Test
    public void rewardPopupOpensWithTheDialogsConfig() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        adConfigWithPosition("1");
        SdkFacade.showBanner(1, "token-1", caller, "{\"\":1}");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(RewardPopWindowActivity.class.getName(), intent.getComponent().getClassName());

        RewardPopWindowActivity popup = Robolectric.buildActivity(RewardPopWindowActivity.class, intent).setup().get();
        assertFalse(popup.isFinishing());
        assertEquals("1", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.qfq_popwindow_bottom_btn).getVisibility());
        popup.onBackPressed();
        assertTrue(popup.isFinishing());
    }

    /** The reward dialog asked for with a config that is no JSON tells its caller of the error and opens nothing. */
    @Test
    public void rewardDialogWithABrokenConfigTellsItsCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> told = new ArrayList<>();
        SdkFacade.createProvider().showDialog(caller, 1, "", new AdLoader.AdLoaderCallback() {
            @Override
            public void onDialogClose() {
                told.add("closed");
            }

            @Override
            public void onDialogError(String message) {
                told.add("error");
            }
        });
        assertEquals(List.of("error"), told);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void popupsWithoutTheirExtrasCloseAtOnce() {
        assertTrue(Robolectric.buildActivity(RewardPopWindowActivity.class, new Intent()).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(PopAdActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void announcementShowsItsPageAndStaysInFront() {
        Intent intent = new Intent().putExtra(HIDDEN, "http://127.0.0.1:9/notice.html");
        ActivityController<AnnouncementActivity> controller = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup();
        AnnouncementActivity announcement = controller.get();
        WebView page = (WebView) ((ViewGroup) announcement.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("http://127.0.0.1:9/notice.html", shadowOf(page).getLastLoadedUrl());

        Robolectric.buildActivity(Activity.class).create();
        Intent again = shadowOf(announcement).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertNotEquals(0, again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        controller.destroy();
    }

    /** A page dragged to the right and flicked back before the finger lifts springs back closed. */
    @Test
    public void aFlickBackClosesTheSlidingPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingLayout page = new SlidingLayout(activity);
        content.addView(page);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        List<String> opened = new ArrayList<>();
        page.setOnSlidingListener(() -> opened.add("opened"));
        long down = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0, 100}, {MotionEvent.ACTION_MOVE, 250, 400},
                {MotionEvent.ACTION_MOVE, 300, 420}, {MotionEvent.ACTION_MOVE, 330, 200}, {MotionEvent.ACTION_UP, 340, 200}};
        for (int[] move : moves) {
            page.dispatchTouchEvent(MotionEvent.obtain(down, down + move[1], move[0], move[2], 500, 0));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.computeScroll();
        assertEquals(0, content.getScrollX());
        assertEquals(List.of(), opened);
    }
}
