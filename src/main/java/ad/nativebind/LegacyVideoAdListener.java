/*
 * Deprecated alias of VideoAdListener that adds no methods, so existing implementers keep
 * compiling unchanged.
 */
package ad.nativebind;

@Deprecated
public interface LegacyVideoAdListener extends VideoAdListener {
}
