/*
 * Lets callers set one radius for all corners of a view that rounds them.
 */
package roundcorner;

/**
 * A view whose corners are rounded by a roundcorner.FileUtils helper.
 */
public interface RoundCornerView {

    void setCornerRadius(float cornerRadius);
}
