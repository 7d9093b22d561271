package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that is never null; it stands beside androidx's {@code @NonNull}. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullMarker {
}
