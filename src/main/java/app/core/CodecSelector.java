package app.core;

/**
 * Picks the media codecs a renderer may decode with; a renderer asks it whether a format can be
 * played.
 */
public interface CodecSelector {
    /** Picks among the platform's codecs. */
    CodecSelector DEFAULT = new CodecSelector() {
    };
}
