/*
 * Decodes image bytes into a Bitmap through an ImageCache. It sets the source density from the
 * scale and uses RGB_565 when no transparency is needed. When a flag is on, it first decodes only
 * the bounds, then picks a subsampling factor from the pixel count.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Transform2 {

  public final ImageCache decoder;
  public final double scale;
  public final boolean transparent;

  public BitmapDecoder(ImageCache decoder, double scale, boolean transparent) {
    this.decoder = decoder;
    this.scale = scale;
    this.transparent = transparent;
  }

  @Override
  public final Object apply(Object input) {
    byte[] source = ((ImageSource) input).data;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A scale of 2.0 gives a density of 320.
    options.inDensity = (int) (scale * 160.0);
    if (!transparent) {
      options.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    AppSettings2 settings = AppSettings2.instance;
    if (settings.store.get(Flags.DECODE_BOUNDS_FIRST)) {
      options.inJustDecodeBounds = true;
      decoder.decodeByteArray(source, options);
      options.inJustDecodeBounds = false;
      int i = options.outWidth * options.outHeight;
      // Skipped when the bounds pass gives no positive pixel count.
      if (i > 0) {
        // The shift amount is (33 - leading zeros) / 2, because division binds tighter than the
        // shift. With a divisor of 1,000,000, a 2000x2000 image gives (3999999 / 1000000) = 3, 30
        // leading zeros, a shift of 1, and a sample size of 2. Images at or below the divisor get
        // 1.
        options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros(
            (i - 1) / settings.store.get(Flags.SAMPLE_SIZE_DIVISOR))) / 2;
      }
    }
    return decoder.decodeByteArray(source, options);
  }
}
