package app.core;

import java.io.InputStream;

public final class InputStreamConverter implements ContentLoader {
  public static final ContentLoader INSTANCE = new InputStreamConverter();

  @Override
  public final ListenableFuture apply(Object input) {
    // The stream is not read; the result is always an empty completed future.
    InputStream inputStream = (InputStream) input;
    return TaskUtils.immediateFuture(null);
  }
}
