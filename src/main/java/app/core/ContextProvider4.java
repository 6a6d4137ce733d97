/*
 * Declares a source that supplies both a Context and an Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

/** Context provider. */
public interface ContextProvider4 {
  Context getContext();

  Activity getActivity();
}
