// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import standin.ads.AdStandIns;

/**
 * A Baidu content unit (a feed of content pages with ads): {@link #requestData()} shows its content (here one plain
 * block, as no content is fetched), which is impressed once on screen and clicked when clicked; without an ad place
 * id the request fails with loadDataError.
 */
public class CpuAdView extends FrameLayout {
    private final String adPlaceId;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    /**
     * channelId and param are ignored here; Baidu's uses them to choose the content channel and
     * the page settings.
     */
    public CpuAdView(Context context, String adPlaceId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void requestData() {
        if (AdStandIns.isBlank(adPlaceId)) {
            AdStandIns.post(() -> listener.loadDataError("ad place id is empty"));
            return;
        }
        removeAllViews();
        View content = AdStandIns.newAdView(getContext(), adPlaceId, 0, 0);
        content.setOnClickListener(clicked -> listener.onContentClick());
        addView(content);
        AdStandIns.whenOnScreen(this, () -> listener.onContentImpression("1"));
    }
}
