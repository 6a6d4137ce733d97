package app.core;

/**
 * View node that always reports the fixed type code 1.
 */
public final class OneTypeSelector extends ViewNode {
  @Override
  public int getType() {
    return 1;
  }
}
