/*
 * Immutable set of image request parameters: a required Uri, width, height, rotation and a
 * downscale flag.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

public class ImageRequestKey {

   public final Uri uri;

   public final int width;

   public final int height;

   public final int rotation;

   public final boolean allowDownscale;

   @Deprecated
   public ImageRequestKey(
           Uri uri, int width, int height, boolean allowDownscale, int rotation) {
      // A null uri throws NullPointerException. The constructor takes allowDownscale before
      // rotation, which is the reverse of the field order.
      this.uri = Objects.requireNonNull(uri);
      this.width = width;
      this.height = height;
      this.allowDownscale = allowDownscale;
      this.rotation = rotation;
   }
}
