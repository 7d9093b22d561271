/*
 * Animates integer colors: getColor lets a ValueCallback override the color, otherwise it
 * gamma-blends the keyframe's start and end colors; getValue and getCurrentColor both go through
 * it.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {
    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getColorObject(keyframe, keyframeProgress);
    }

    public int getColor(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both end colors are required, even when a ValueCallback would supply the result; a
        // missing one throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startColor = keyframe.startValue;
        int endColor = keyframe.endValue;

        //外部可通过valueCallback覆盖动画的颜色值。
        if (valueCallback != null) {
            //startFrame：起始帧，endFrame：结束帧，keyframeProgress：当前关键帧的进度
            Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    startColor, endColor, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), getProgress());
            // A callback returning null means no override, and the normal blend is used.
            if (value != null) {
                return value;
            }
        }
        //未被覆盖时，按钳制到 [0, 1] 的进度在起始颜色与结束颜色之间计算颜色值。
        return GammaEvaluator.evaluate(MiscUtils.clamp(keyframeProgress, 0f, 1f),
                startColor, endColor);
    }

    public Integer getColorObject(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getColor(keyframe, keyframeProgress);
    }

    public int getCurrentColor() {
        // Reads the current keyframe and interpolated progress directly, skipping the base class's
        // value cache.
        return getColor(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
