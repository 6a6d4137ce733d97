/*
 * Factory whose get returns the ClockHolder given at construction, the same object on every call.
 */
package app.core;

public final class DirectProvider implements Factory {
  public final ClockHolder instance;
  
  public DirectProvider(ClockHolder paramInstance) {
    this.instance = paramInstance;
  }
  
  @Override
  public final Object get() {
    return this.instance;
  }
}
