/*
 * Base for keyframe animations: it keeps a list of keyframes, expected in order of progress, and a
 * global progress clamped to their range. It finds the keyframe that contains the progress and has
 * subclasses turn that keyframe and an interpolated 0..1 progress into a value. setProgress
 * notifies listeners only when the progress changes and the value can change. getValue caches the
 * last result per keyframe and interpolated progress, but bypasses that cache while a
 * ValueCallback is set. The start and end bounds are computed lazily and then reused, with -1
 * meaning not yet computed.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import value.ValueCallback;

/**
 * 子类需要实现方法 {@link #getValue(Keyframe, float)}，
 * 根据当前关键帧及其 [ 0 .. 1 ] 的进度计算值。
 */
public abstract class BaseKeyframeAnimation<K, A> {

    /**
     * 动画监听器，通知值已发生改变
     */
    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * List<{@link AnimationListener}> 动画事件监听，当动画值发生改变时通知
     */
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    /**
     * getCurrentKeyframe indexes the last element, so it throws on an empty list; setProgress
     * returns early in that case.
     */
    private final List<? extends Keyframe<K>> keyframes;
    /**
     * 是否处理离散动画
     */
    private boolean discrete = false;
    /**
     * 当前进度
     */
    private float progress = 0f;


    public ValueCallback<A> valueCallback;

    /**
     * cachedKeyframe serves getCurrentKeyframe; currentKeyframe, cachedProgress and cachedValue
     * serve getValue. The -1 values mark bounds not yet read from the keyframes.
     */
    private Keyframe<K> cachedKeyframe;
    private Keyframe<K> currentKeyframe;
    private float cachedProgress = -1f;
    private A cachedValue = null;
    private float startDelayProgress = -1f;
    private float endProgress = -1f;


    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    private float getStartDelayProgress() {
        //startDelayProgress==-1说明从未初始化过，取第一个keyframe的起始进度。
        if (startDelayProgress == -1f) {
            // Computed once; later changes to the first keyframe are not seen. An empty list gives
            // 0.
            startDelayProgress = keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
        }
        return startDelayProgress;
    }

    /**
     * 0..1
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        //获取当前keyframe，用其插值器对线性进度进行插值
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A static keyframe holds one value, so its interpolated progress is always 0.
        if (keyframe.isStatic()) {
            return 0;
        } else {
            return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
        }
    }

    /**
     * 设置当前进度，有变化时通知监听器
     */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        // The old keyframe is captured before progress changes, so the static check below can
        // compare the two.
        Keyframe<K> oldKeyframe = getCurrentKeyframe();
        // Progress is clamped to the keyframes' range; with keyframes spanning 0.2 to 0.8,
        // setProgress(0.1) stores 0.2 and setProgress(0.9) stores 0.8. If progress is already 0.2,
        // nothing is notified.
        if (progress < getStartDelayProgress()) {
            //如果当前进度小于起始进度，置为起始进度
            progress = getStartDelayProgress();
        } else if (progress > getEndProgress()) {
            //如果当前进度超过结束进度，置为该结束进度
            progress = getEndProgress();
        }

        //进度没有变化，直接return
        if (progress == this.progress) {
            return;
        }
        //本次进度有变化，一起走下面的数据提取流程
        this.progress = progress;

        //获取当前的keyframe，当前的keyframe看下面这个方法
        Keyframe<K> newKeyframe = getCurrentKeyframe();
        // 关键帧没有变化且为静态关键帧时，值不会改变，直接return。
        if (oldKeyframe == newKeyframe && newKeyframe.isStatic()) {
            // Moving within the same static keyframe cannot change the value, so listeners are
            // skipped; any other change notifies them.
            return;
        }

        //通知改变，更新值数据
        notifyListeners();
    }

    /**
     * 设置值回调
     */
    public void setValueCallback(ValueCallback<A> valueCallback) {
        //如果当前有旧的valueCallback，解除它与本动画的关联
        if (this.valueCallback != null) {
            // The old callback is detached before the new one is attached, so a callback is linked
            // to at most this one animation through this setter.
            this.valueCallback.setAnimation(null);
        }
        //重新赋值
        this.valueCallback = valueCallback;
        //将新的valueCallback关联到本动画
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    /**
     * 添加监听
     */
    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setDiscrete() {
        discrete = true;
    }

    /**
     * 通知该更新值了，遍历执行各自的监听器
     */
    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * @return 当前关键帧内的线性进度
     */
    public float getLinearCurrentKeyframeProgress() {
        // In discrete mode the progress inside a keyframe is always 0, so values jump from
        // keyframe to keyframe instead of blending.
        if (discrete) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();

        //静态关键帧没有进度
        if (keyframe.isStatic()) {
            return 0f;
        }

        // Maps the global progress into the keyframe's span: for a keyframe from 0.2 to 0.6 at
        // progress 0.3, (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();

        //获取keyframe流的进度
        //根据进度获取值
        float interpolatedKeyframeProgress = getInterpolatedCurrentKeyframeProgress();

        //没有valueCallback且关键帧与进度都未变化时使用缓存
        if (valueCallback == null && keyframe == currentKeyframe && cachedProgress == interpolatedKeyframeProgress) {
            //如果已缓存，直接返回
            return cachedValue;
        }
        currentKeyframe = keyframe;
        cachedProgress = interpolatedKeyframeProgress;
        //调用子类实现的取值方法，并将结果缓存到cachedValue
        cachedValue = getValue(keyframe, interpolatedKeyframeProgress);
        return cachedValue;
    }

    /**
     * 获取当前进度所在的关键帧，并缓存该关键帧
     */
    public Keyframe<K> getCurrentKeyframe() {
        //如果缓存的cachedKeyframe包含当前的进度，则直接返回该缓存的keyframe。
        if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
            return cachedKeyframe;
        }

        // Starts from the last keyframe; progress at or after its start returns it directly.
        // Otherwise the list is searched backward, and if no keyframe contains the progress, the
        // loop ends on the first keyframe.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        //当前进度在最后一个keyframe之前时，倒序查找包含当前进度的keyframe
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        cachedKeyframe = keyframe;
        return keyframe;
    }

    /**
     * 0..1
     */
    public float getEndProgress() {
        if (endProgress == -1f) {
            // Computed once from the last keyframe's end; an empty list gives 1.
            endProgress = keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
        }
        return endProgress;
    }

    /**
     * 0..1
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Subclasses compute the value for a keyframe and its interpolated progress; the base getValue
     * caches what this returns.
     */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
