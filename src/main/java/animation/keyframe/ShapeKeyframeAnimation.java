/*
 * Animates gradient colors by interpolating each keyframe's start and end into one reused
 * GradientColor, sized from the first keyframe's start value.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

public class ShapeKeyframeAnimation extends KeyframeAnimation<GradientColor> {

    private final GradientColor shapeData;

    public ShapeKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
        // Reads the first keyframe, so an empty list throws here; a null start value gives a
        // gradient of size 0.
        GradientColor initialShapeData = keyframes.get(0).startValue;
        int numCurves = initialShapeData != null ? initialShapeData.getSize() : 0;
        shapeData = new GradientColor(new float[numCurves], new int[numCurves]);
    }

    @Override
    public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        return getShapeData(keyframe, keyframeProgress);
    }

    /*
     * 在起始值与结束值之间按进度插值，结果写入同一个复用的实例。
     * */
    public GradientColor getShapeData(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        // Every call writes into and returns the same instance, so a result held by the caller
        // changes when the next value is computed.
        shapeData.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return shapeData;
    }

}
