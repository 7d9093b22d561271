/*
 * Non-instantiable Kotlin-annotated class that extends UtilBaseKt and adds no members.
 */
package util;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u15e0/\u4030", "\u15e0/\u3cee", "\u15e0/\u189d", "\u15e0/\u375f", "\u15e0/\u405b"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class UtilKt extends UtilBaseKt {
   private UtilKt() {
   }
}
