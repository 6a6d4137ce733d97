package app.core;

import android.view.Surface;

/**
 * Decoder exception built from a cause, codec information and an output Surface.
 */
public final class SurfaceDecoderException extends DecoderException {
  public SurfaceDecoderException(Throwable cause, CodecInfo codecInfo, Surface surface) {
    super(cause, codecInfo);
    int surfaceHashCode = System.identityHashCode(surface);
    int surfaceValid = surface != null && surface.isValid() ? 1 : 0;
  }
}
