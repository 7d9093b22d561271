package corner;

import roundcorner.RoundCornerView;

/**
 * A rounded view whose corners can also be rounded one by one (com.app.main.widget.rounded's views).
 */
public interface RoundCorner extends RoundCornerView {

    /** The radii clockwise from the top-left corner. */
    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
