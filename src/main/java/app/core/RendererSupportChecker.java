/*
 * An abstract codec-backed renderer that keeps the selector given at construction and leaves
 * format support to subclasses.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

/**
 * A renderer that decodes through media codecs and tells, for a format, how well its codecs
 * support it.
 */
public abstract class RendererSupportChecker extends BaseSampleRenderer {
    /** The selector the renderer finds its codecs with. */
    public final CodecSelector supportSource;

    public RendererSupportChecker(int trackType, CodecSelector supportSource) {
        super(trackType);
        // supports still receives a selector as its own argument, which need not be this one.
        this.supportSource = supportSource;
    }

    /**
     * The support for the format: the low two bits are the format support level, 3 meaning fully
     * handled.
     */
    public abstract int supports(CodecSelector codecSelector, zzanm format) throws DecoderQueryException;
}
