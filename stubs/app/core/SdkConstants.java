// Stand-in for the ads SDK's source of its constants.
package app.core;

/** Source of the ads SDK's constants. */
public interface SdkConstants {
}
