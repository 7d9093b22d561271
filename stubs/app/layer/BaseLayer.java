// Stand-in for Lottie's base layer (com.airbnb.lottie.model.layer.BaseLayer is served, but only Lottie's own package can
// extend it; a renderer is not rebuilt): the members app.layer.ContainerLayer calls. A layer without a transform of its own.
package app.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public abstract class BaseLayer {
    /** The matrix the layer's contents are measured with. */
    protected final Matrix boundsMatrix = new Matrix();

    protected BaseLayer(LottieDrawable composition, LayerModel layerModel) {
    }

    /** Empties the bounds and measures the contents with the parent's matrix. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        // applyParents is ignored here, while Lottie's BaseLayer, when it is true, also applies
        // its parent layers' matrices.
        boundsMatrix.set(parentMatrix);
    }

    public abstract void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
