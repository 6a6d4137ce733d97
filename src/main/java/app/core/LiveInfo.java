package app.core;

/**
 * The live playback settings of a media entry; a new one leaves every setting unset.
 */
public final class LiveInfo {
}
