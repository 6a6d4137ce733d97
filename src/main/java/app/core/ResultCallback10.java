/*
 * Callback that receives an AdManagerInterface together with a Timeline2 result.
 */
package app.core;

public interface ResultCallback10 {

  void onResult(AdManagerInterface bundle, Timeline2 timeline);
}
