// Stand-in for Lottie's content group (com.airbnb.lottie.animation.content.ContentGroup is served, but takes only Lottie's
// own base layer; a renderer is not rebuilt): the members app.layer.ContainerLayer calls. It draws nothing, so it adds
// nothing to the bounds and resolves no key path.
package app.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

import app.layer.BaseLayer;

public class CompositionLayer {

    /**
     * Keeps none of its arguments, unlike Lottie's ContentGroup, which builds its contents from
     * the shape group's items.
     */
    public CompositionLayer(LottieDrawable composition, BaseLayer layer, ShapeGroup group) {
    }

    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
