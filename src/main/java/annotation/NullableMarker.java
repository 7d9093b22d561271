package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that may be null; it stands beside androidx's {@code @Nullable}. */
@Retention(RetentionPolicy.CLASS)
public @interface NullableMarker {
}
