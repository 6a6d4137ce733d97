/*
 * Immutable holder that pairs an ad configuration with an integer source type and an ad format
 * descriptor, all set once in the constructor.
 */
package app.core;

public final class AdRequestConfig3 {
    public final AdFormatDescriptor<?> adFormat;
    public final AdConfiguration config;
    public final int sourceType;

    public AdRequestConfig3(AdConfiguration config, int sourceType, AdFormatDescriptor<?> adFormat) {
        this.config = config;
        this.sourceType = sourceType;
        this.adFormat = adFormat;
    }
}
