// Stand-in for Google Play services' Result (a call's result, com.google.android.gms.common.api).
package app.core;

/** The result that a PendingResult delivers. */
public interface Result {
}
