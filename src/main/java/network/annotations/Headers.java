/*
 * Runtime-retained annotation holding a required array of strings.
 */
package network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
  String[] value();
}
