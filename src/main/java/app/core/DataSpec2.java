/*
 * Immutable description of a read from a URI, holding the method, request headers, start position,
 * length and flag bits, with the positions and length checked when it is constructed.
 */
package app.core;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec2 {
  
  public final Uri uri;
  
  public final Map<String, String> httpRequestHeaders;
  
  
  public final int flags;

  public final int httpMethod;
  public final long position;
  public final long length;

  @Deprecated
  public final long absolutePosition;

  
  /**
   * Derives the URI offset as absoluteStreamPosition − position, so absolutePosition comes out
   * equal to the value passed: 1000 and 200 give offset 800 and absolute position 1000. The method
   * is fixed at 1 and the headers are empty.
   */
  @Deprecated
  public DataSpec2(Uri uri, long absoluteStreamPosition, long position, long length, int flags) {
    this(uri, absoluteStreamPosition - position, 1, Collections.emptyMap(), position, length,
        flags);
  }

  
  /**
   * The sum of offset and position and the position itself must be non-negative, and length must
   * be positive or exactly -1; each condition is passed to AppUtils.checkArgumentFlag. Headers are
   * copied into an unmodifiable map, so later changes to the caller's map are not seen.
   */
  public DataSpec2(Uri uri, long uriPositionOffset, int httpMethod, Map<String, String> httpRequestHeaders, long position, long length, int flags) {
    long j = uriPositionOffset + position;
    boolean z = true;
    AppUtils.checkArgumentFlag(j >= 0);
    AppUtils.checkArgumentFlag(position >= 0);
    if (length <= 0 && length != -1) {
      z = false;
    }
    AppUtils.checkArgumentFlag(z);
    this.uri = uri;
    this.httpMethod = httpMethod;
    this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
    this.position = position;
    this.absolutePosition = j;
    this.length = length;
    this.flags = flags;
  }

  @Override
  public final String toString() {
    String uri2 = String.valueOf(this.uri);
    long j = this.position;
    long j2 = this.length;
    int i = this.flags;
    StringBuilder sb = new StringBuilder(uri2.length() + 73 + 4);
    sb.append("DataSpec[");
    sb.append("GET");
    sb.append(" ");
    sb.append(uri2);
    sb.append(", ");
    sb.append(j);
    sb.append(", ");
    sb.append(j2);
    sb.append(", null, ");
    sb.append(i);
    sb.append("]");
    return sb.toString();
  }
  
  /**
   * True only when every bit of the mask is set: with flags 0b101, mask 0b100 gives true and 0b110
   * false; a mask of 0 always gives true.
   */
  public final boolean isFlagSet(int flag) {
    return (this.flags & flag) == flag;
  }
}
