/*
 * Supplier whose get returns a new SystemClockSource each time; the holder keeps one shared
 * factory.
 */
package app.core;

public final class ObjectFactory4 implements Supplier {
  @Override
  public Object get() {
    return new SystemClockSource();
  }

  public static final class InstanceHolder {
    public static final ObjectFactory4 INSTANCE = new ObjectFactory4();
  }
}
