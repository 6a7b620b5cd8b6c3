/*
 * Runtime-retained annotation carrying a name that is empty unless given.
 */
package network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
  String value() default "";
}
