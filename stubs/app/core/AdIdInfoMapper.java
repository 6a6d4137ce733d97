// Stand-in for the ads SDK's step that turns read advertising id info into its signal.
package app.core;

/** Wraps the advertising id info that was read in its signal. */
public final class AdIdInfoMapper implements Transform2<Object, AdIdInfo> {
    public static final AdIdInfoMapper INSTANCE = new AdIdInfoMapper();

    @Override
    public AdIdInfo apply(Object info) {
        return new AdIdInfo(info);
    }
}
