// Stand-in for the ads SDK's ad request listener binder interface (not in the first commit).
package app.core;

/** Told about the ad requests the service makes. */
public interface RequestListener {
}
