/*
 * Holds what a decoder needs to start: the codec source, the platform media format and the output
 * surface.
 */
package app.core;

import android.media.MediaFormat;
import android.view.Surface;

public final class DecoderConfig
{
    public final MediaFormat format;
    public final CodecInfo source;
    public final Surface surface;
    
    public DecoderConfig(final CodecInfo source, final MediaFormat format, final MediaFormat2 mediaFormat2, final Surface surface) {
        this.source = source;
        this.format = format;
        this.surface = surface;
    }
}
