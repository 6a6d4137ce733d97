/*
 * The argument must be an AdSignal; beyond that cast, nothing happens.
 */
package app.core;

public final class ConfigDiscarder implements Acceptor {
  public ConfigDiscarder(RequestSignature config, ConfigValue value) {}

  @Override
  public final void accept(Object obj) {
    AdSignal res = (AdSignal) obj;
  }
}
