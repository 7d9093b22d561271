/*
 * Narrows BaseKeyframeAnimation so that the animated value has the same type as its keyframes, and
 * passes the keyframe list straight up.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

/**
 * A keyframe animation whose value has the keyframes' own type.
 */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
