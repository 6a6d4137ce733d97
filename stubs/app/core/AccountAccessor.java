// Stand-in for Google Play services' account accessor binder interface (IAccountAccessor).
package app.core;

/** Gives a Play services client the account it acts for. */
public interface AccountAccessor {
}
