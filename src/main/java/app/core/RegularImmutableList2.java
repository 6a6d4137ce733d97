/*
 * A read-only list over every second slot of a shared array, starting at offset.
 * RegularImmutableMap uses it with offset 0 for its keys and offset 1 for its values.
 */
package app.core;

public final class RegularImmutableList2 extends ImmutableList<Object> {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public RegularImmutableList2(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // Index 2 with offset 1 reads slot 5.
    Preconditions.checkIndex(index, this.length, "index");
    // Elements are stored in pairs, so every second slot from the offset is read.
    Object result = this.elements[index + index + this.offset];
    if (result != null) {
      return result;
    }
    // A null slot throws instead of being returned.
    throw new NullPointerException();
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return this.length;
  }

}
