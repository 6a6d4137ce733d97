package app.core;

/**
 * Type selector that always reports the fixed type code 11.
 */
public final class ElevenTypeSelector extends TypeSelector {
  @Override
  public int getType() {
    return 11;
  }
}
