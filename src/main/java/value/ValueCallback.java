/*
 * Overrides a keyframe animation's value. The animation calls the final getValueInternal, which
 * forwards every argument to getValue. The default getValue ignores frames and progress and
 * returns the stored value. Subclasses override getValue to compute a value from those arguments.
 */
package value;

import animation.keyframe.BaseKeyframeAnimation;

/**
 * Supplies the value of a keyframe animation in place of its keyframes: the value it was given, or what a subclass
 * works out in getValue. A null value leaves the keyframes' own value.
 */
public class ValueCallback<T> {

    /**
     * Bound by setAnimation and held by reference.
     */
    private BaseKeyframeAnimation<?, ?> animation;
    protected T value;

    public ValueCallback() {
    }

    /**
     * A fixed value is returned for every frame unless getValue is overridden.
     */
    public ValueCallback(T value) {
        this.value = value;
    }

    public T getValue(float startFrame, Float endFrame, T startValue, T endValue, float interpolatedKeyframeProgress,
                      float linearKeyframeProgress, float overallProgress) {
        return value;
    }

    /**
     * Final, so all customization goes through getValue while callers keep one stable entry point.
     */
    public final T getValueInternal(float startFrame, Float endFrame, T startValue, T endValue,
                                    float interpolatedKeyframeProgress, float linearKeyframeProgress,
                                    float overallProgress) {
        return getValue(startFrame, endFrame, startValue, endValue, interpolatedKeyframeProgress, linearKeyframeProgress,
                overallProgress);
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
