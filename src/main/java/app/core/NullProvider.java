/*
 * Factory whose get always returns null; the constructor ignores its holder argument.
 */
package app.core;

public final class NullProvider implements Factory {
  @Override
  public final Object get() {
    return null;
  }

  public NullProvider(ProviderHolder3 providerHolder) {}
}
