/*
 * Immutable holder for one tag string; the constructor does not check for null.
 */
package app.core;

public final class TagWrapper {

  public final String tag;

  public TagWrapper(String tag) {
    this.tag = tag;
  }
}
