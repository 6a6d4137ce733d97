/*
 * Holds a media content value set at construction from a NativeAdWrapper and read under the
 * instance lock.
 */
package app.core;

public final class ValueHolder5 {
  public MediaContentInterface value;

  public ValueHolder5(NativeAdWrapper mediaContentListener) {
    this.value = mediaContentListener;
  }

  public final synchronized MediaContentInterface getValue() {
    return this.value;
  }
}
