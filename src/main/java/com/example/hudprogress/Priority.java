/*
 * Wraps an int priority with LOW and HIGH constants; HudTarget is a source-retention marker
 * discarded at compile time, so the constructor accepts any int unchecked.
 */
package com.example.hudprogress;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Priority {
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
  public @interface HudTarget {
  }

  public final static int LOW = 0;
  public final static int HIGH = 1;

  public final int value;

  public Priority(@HudTarget int value) {
    this.value = value;
  }
}
