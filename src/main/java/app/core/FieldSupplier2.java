/*
 * Supplies the holder's container, read fresh on each get call rather than at construction.
 */
package app.core;

public final class FieldSupplier2 implements Factory {
  public final ViewGroupHolder holder;

  @Override
  public final Object get() {
    return this.holder.container;
  }

  public FieldSupplier2(ViewGroupHolder holder) {
    this.holder = holder;
  }

}
