/*
 * Plain FrameLayout subclass that a feed ad is laid into; both constructors support code and XML
 * inflation.
 */
package ads.sdk.ui.widget.feed.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a feed ad is laid into (AdLoaderManager.loadFeedIntoGroup).
 */
public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
