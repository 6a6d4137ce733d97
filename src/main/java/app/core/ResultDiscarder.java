/*
 * The argument must be an AdSignal; beyond that cast, nothing happens.
 */
package app.core;

public final class ResultDiscarder implements Acceptor {
  public ResultDiscarder(RequestSignature config, String org) {}

  @Override
  public final void accept(Object obj) {
    AdSignal res = (AdSignal) obj;
  }
}
