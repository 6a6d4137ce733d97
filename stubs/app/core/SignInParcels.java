// Stand-in for Play services' sign-in parcel helper.
package app.core;

/** A value the sign-in client reads before it writes a call parcel. */
public final class SignInParcels {
    public static int VALUE;
}
