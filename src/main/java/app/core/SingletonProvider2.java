/*
 * Declares a Provider implementation exposed through one shared INSTANCE.
 */
package app.core;

public final class SingletonProvider2 implements Provider
{
  public static final Provider INSTANCE = new SingletonProvider2();
}
