package app.core;

import android.graphics.Bitmap;

/**
 * Converts a bitmap to PNG and stores that PNG in a protocol buffer on a {@link CacheEntry}.
 */
public final class PngEncodeTask implements Runnable {
  public final CacheEntry3 cache;
  public final Bitmap bitmap;

  public PngEncodeTask(CacheEntry3 cache, Bitmap bitmap) {
    this.cache = cache;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    // Stays empty only until the bytes are read under the lock; it is never attached while empty.
    ByteSequence png = ByteSequence.EMPTY;

    ByteStringOutput baos = new ByteStringOutput(128);
    // Quality 0 is passed, but PNG is lossless, so the value does not affect the stored pixels.
    bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);

    // Encoding runs outside the lock so other users of the cache wait only for the builder
    // updates.
    synchronized (cache.lock) {
      AbstractMessageBuilder clientEventAbsBuffer = cache.eventBuilder;
      AbstractMessageBuilder imageBuffer = ImageProto.newBuilder();
      png = baos.toByteSequence();
      // Before each change, a builder whose message was already built gets its own copy again.
      if (imageBuffer.isBuilt) {
        imageBuffer.copyOnWrite();
        imageBuffer.isBuilt = false;
      }
      ImageProto.setData((ImageProto) imageBuffer.instance, png);
      // Repeated before each setter because each mutation of a built builder must first get a
      // fresh copy.
      if (imageBuffer.isBuilt) {
        imageBuffer.copyOnWrite();
        imageBuffer.isBuilt = false;
      }
      ImageProto.resetFormat((ImageProto) imageBuffer.instance);
      if (imageBuffer.isBuilt) {
        imageBuffer.copyOnWrite();
        imageBuffer.isBuilt = false;
      }
      ImageProto.resetMetadata((ImageProto) imageBuffer.instance);
      ImageProto image = (ImageProto) imageBuffer.build();
      // The event builder is shared through the cache, so it is copied only if it was already
      // built.
      if (clientEventAbsBuffer.isBuilt) {
        clientEventAbsBuffer.copyOnWrite();
        clientEventAbsBuffer.isBuilt = false;
      }
      ClientEventMessage.setAppInfo((ClientEventMessage) clientEventAbsBuffer.instance, image);
    }
  }

}
