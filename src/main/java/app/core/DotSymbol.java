/*
 * Grammar element printed as "." and reporting type 9, whose evaluate accepts any val in the
 * inclusive range from min to max.
 */
package app.core;

public final class DotSymbol extends GrammarElementBase {
  public DotSymbol(ViewNode node) {
    super(node);
  }

  @Override
  public boolean evaluate(int val, int min, int max) {
    return val >= min && val <= max;
  }

  @Override
  public int getType() {
    return 9;
  }

  @Override
  public String toString() {
    return ".";
  }
}
