// Stand-in for the ads SDK's ad request listener binder interface.
package app.core;

/** Told about the ad requests the service makes. */
public interface RequestListener {
}
