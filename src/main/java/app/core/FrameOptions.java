package app.core;

/** The options read along with a frame header; ResponseData takes them and keeps none of them. */
public final class FrameOptions {
}
