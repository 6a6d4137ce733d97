/*
 * Immutable holder for two Key values fixed at construction.
 */
package app.core;

public final class PairHolder {
  public final Key first;
  public final Key second;

  public PairHolder(Key first, Key second) {
    this.first = first;
    this.second = second;
  }
}
