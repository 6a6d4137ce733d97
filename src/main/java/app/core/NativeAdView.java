package app.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

/**
 * Deprecated view for native ad media; its setters have no effect.
 */
@Deprecated
public class NativeAdView extends FrameLayout {
  /**
   * Creates a new ad view for the specified Android context.
   *
   * @param context The application context.
   */
  public NativeAdView(@RecentlyNonNull Context context) {
    // The setters below never change this view.
    super(context);
  }

  /** Does nothing. */
  public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
    return;
  }

  /** Does nothing. */
  public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    return;
  }
}
