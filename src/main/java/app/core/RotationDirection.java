package app.core;

/**
 * Only two constants; ordinal order is CW, then CCW.
 */
public enum RotationDirection {
    CW,
    CCW
}
