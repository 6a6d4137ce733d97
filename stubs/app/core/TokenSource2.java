// Stand-in for the ads SDK's mute-this-ad reason binder interface (not in the first commit).
package app.core;

/** A reason the user may give for muting an ad: its id and its text. */
public interface TokenSource2 {
    String getReasonText();

    String getReasonId();
}
