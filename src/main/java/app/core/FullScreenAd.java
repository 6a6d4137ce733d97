package app.core;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

/**
 * Common base for a full screen ad, and its needed behaviors, such as setting the callback and
 * showing the ad.
 */
public abstract class FullScreenAd {
  public abstract void setCallback(Callback4 callback);

  /**
   * Both the activity and the options must be non-null.
   */
  public abstract void showAd(@RecentlyNonNull Activity activity, @RecentlyNonNull ShowOptions options);
}
