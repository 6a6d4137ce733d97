/*
 * Loads the request's background bitmap from the dispatcher's bitmap cache, turns it into a
 * Drawable with the request's blur flag and radius, and posts a DrawableRunnable carrying it. A
 * cache miss posts nothing.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class DrawableTask extends AsyncTask2 {
  public final OverlayController2 request;

  public DrawableTask(OverlayController2 request) {
    this.request = request;
  }

  @Override
  public final void execute() {
    AppComponents components = AppComponents.instance;
    Bitmap bitmap = components.dispatcher.bitmapCache
        .get(request.overlayInfo.interstitialParams.backgroundBitmapKey);
    if (bitmap != null) {
      Drawable toDraw = components.ioExecutor.toDrawable(request.activity, bitmap,
          request.overlayInfo.interstitialParams.blurBackground, request.overlayInfo.interstitialParams.blurRadius);
      // Hands the result over through mainHandler, so the DrawableRunnable runs on that handler's
      // thread.
      ActivityInsets.mainHandler.post(new DrawableRunnable(DrawableTask.this, toDraw));
    }
  }
}
