// Stand-in for the ads SDK's ad format descriptor.
package app.core;

/** Describes one ad format and the ad type it gives. */
public class AdFormatDescriptor<AdT> {
}
