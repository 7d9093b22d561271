/*
 * Declares a subclass of AppBridgeUtils that cannot be instantiated, because its only constructor
 * is private.
 */
package app.compat;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"", "", ""},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class CompatKt extends AppBridgeUtils {
    private CompatKt() {
    }
}
