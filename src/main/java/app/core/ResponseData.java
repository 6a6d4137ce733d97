/*
 * Holds a frame header, payload bytes, segments and a version in final fields; the arrays are
 * stored as passed, so later changes by the caller remain visible through them.
 */
package app.core;

public final class ResponseData {

  public final FrameHeader metadata;
  public final byte[] payload;
  public final FrameSegment[] segments;
  public final int version;

  public ResponseData(FrameHeader header, FrameOptions options, byte[] payload,
               FrameSegment[] segments, int version) {
    this.metadata = header;
    this.payload = payload;
    this.segments = segments;
    this.version = version;
  }

}
