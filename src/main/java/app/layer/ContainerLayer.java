/*
 * Lottie layer that draws the shapes in its layer model by wrapping them in a ShapeGroup named
 * __container and handing them to a CompositionLayer. Bounds, key path lookup and drawing all pass
 * through to that inner content, so this layer adds no drawing of its own.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeGroup;

import app.content.CompositionLayer;

public class ContainerLayer extends BaseLayer {
  private final CompositionLayer contentsLayer;

  public ContainerLayer(LottieDrawable composition, LayerModel layerModel) {
    super(composition, layerModel);

    ShapeGroup containerGroup = new ShapeGroup("__container", layerModel.getContents(), false);
    contentsLayer = new CompositionLayer(composition, this, containerGroup);
    contentsLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The base bounds are computed first, then the contents write theirs into outBounds using the
    // boundsMatrix field rather than the given parent matrix.
    contentsLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    contentsLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentsLayer.draw(canvas, parentMatrix, parentAlpha);
  }
}
