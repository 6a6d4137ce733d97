package app.core;

/** A seek map for an MP3 stream that builds its index of seek points while the stream is read. */
public interface BitrateSeeker extends SeekTimeMap {
}
