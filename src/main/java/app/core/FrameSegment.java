package app.core;

/** One segment of the frame layout a ResponseData holds. */
public final class FrameSegment {
}
