// Stand-in for Lottie's layer model (com.airbnb.lottie.model.layer.Layer is served, but its shapes are read only inside
// Lottie's own package): the layer's shape contents, which app.layer.ContainerLayer groups.
package app.layer;

import com.airbnb.lottie.model.content.ContentModel;

import java.util.List;

public class LayerModel {
    private final List<ContentModel> contents;

    public LayerModel(List<ContentModel> contents) {
        this.contents = contents;
    }

    public List<ContentModel> getContents() {
        return contents;
    }
}
