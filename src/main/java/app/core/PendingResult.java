/*
 * Abstract base for a Result-typed pending result, declaring the callback that receives its
 * Status.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

 public interface StatusCallback {
  void onResult(@RecentlyNonNull Status status);
 }
}
