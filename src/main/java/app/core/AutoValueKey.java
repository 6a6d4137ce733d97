package app.core;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/** An immutable (String, String) pair. */
@AutoValue
public abstract class AutoValueKey {
  /**
   * Neither field may be null.
   */
  @Nonnull
  public abstract String name();

  @Nonnull
  public abstract String value();
}
