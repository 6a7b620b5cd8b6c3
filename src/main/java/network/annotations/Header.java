/*
 * Runtime-retained annotation whose required value has no default.
 */
package network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
  /** The header name. */
  String value();
}
