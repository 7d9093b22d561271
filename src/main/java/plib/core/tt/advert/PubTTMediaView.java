/*
 * Subclasses the ad SDK's TTMediaView without adding behavior, so layouts and code can name a
 * media view class in this package. Each of the four constructors passes its arguments straight to
 * the matching superclass constructor, with parameters carrying both androidx nullness annotations
 * and the project's own marker annotations.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class PubTTMediaView extends TTMediaView {
    public PubTTMediaView(@NonNull @NonNullMarker Context context) {
        super(context);
    }

    public PubTTMediaView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        super(context, attrs);
    }

    public PubTTMediaView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PubTTMediaView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
