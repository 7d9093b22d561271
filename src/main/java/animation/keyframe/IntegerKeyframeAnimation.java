/*
 * Animates integers: getIntValue lets a ValueCallback override the value, otherwise it
 * interpolates linearly between the keyframe's start and end values; getValue and
 * getCurrentIntValue both go through it.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntegerValue(keyframe, keyframeProgress);
    }

    /*
     * getIntValue在关键帧的起始值与结束值之间按进度插值。
     * */
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both values are required, even when a callback would supply the result; a missing one
        // throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        //如果外部设置了valueCallback，可改变对应的值。
        if (valueCallback != null) {
            Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                // A non-null callback result replaces the interpolated value; null falls through
                // to the interpolation.
                return value;
            }
        }
        // Unlike the color animation, the progress is not clamped here; with start 10, end 20 and
        // progress 0.5 the result is 15.
        return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
    }

    /*
     * 对于getIntegerValue，则是直接转化成Integer
     * */
    public Integer getIntegerValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getCurrentIntValue() {
        // Uses the current keyframe and interpolated progress directly, skipping the base class's
        // value cache.
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
