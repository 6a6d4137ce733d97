package app.core;

/**
 * Reasons an overlay may obstruct an ad view.
 */
public enum ObstructionReason
{
  /** Obstruction is a video controls element. */
  VIDEO_CONTROLS,

  /** Obstruction is a UI element overlaying a "Close Ad" icon. */
  CLOSE_AD,

  /** The obstruction is not visible to the user. */
  NOT_VISIBLE,

  /** The obstruction is some other type of overlay. */
  OTHER
}
