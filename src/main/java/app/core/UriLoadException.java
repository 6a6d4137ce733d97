/*
 * A StreamParseException built from a message. LoadTask treats it as a failure that is not
 * retried.
 */
package app.core;

import android.net.Uri;

public final class UriLoadException extends StreamParseException {
  public UriLoadException(String message, Uri uri) {
    super(message);
  }
}
