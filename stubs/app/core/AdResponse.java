// Stand-in for the ads SDK's ad response of one ad type.
package app.core;

/** The response an ad request of ad type AdT is answered with. */
public class AdResponse<AdT> {
}
