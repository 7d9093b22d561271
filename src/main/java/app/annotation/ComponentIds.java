/*
 * Declares a type-level annotation holding an array of string ids, kept in class files but not
 * readable by reflection at run time.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ComponentIds {
    String[] ids();
}
