/*
 * Supplies the boxed integer 4 on every get. One shared instance comes from the nested holder
 * class.
 */
package app.core;

import java.util.List;

public final class DefaultValueProvider implements Supplier {
  public static final class InstanceHolder {
    /**
     * Created when the holder class is first used, which the JVM does once.
     */
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
  }

  @Override
  public Object get() {
    List<Defaults2.Holder> holders = Defaults2.VALUES;
    return 4;
  }
}
