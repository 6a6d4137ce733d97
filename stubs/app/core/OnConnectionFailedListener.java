// Stand-in for Play services' OnConnectionFailedListener (com.google.android.gms.common.api.internal).
package app.core;

/** Told when a client could not connect to its service. */
public interface OnConnectionFailedListener extends BaseGmsClient.OnConnectionFailedListener {
}
