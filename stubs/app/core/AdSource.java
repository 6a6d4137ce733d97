// Stand-in for the ads SDK's source of an ad.
package app.core;

/** Where an ad comes from. */
public class AdSource {
}
