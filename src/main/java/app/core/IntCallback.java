/*
 * Callback receiving a single int result through onResult.
 */
package app.core;

public abstract interface IntCallback
{
  public abstract void onResult(int paramInt);
}
