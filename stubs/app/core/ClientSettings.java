// Stand-in for Play services' ClientSettings (account, scopes and package a client is built for).
package app.core;

import android.accounts.Account;

/** The settings a Play services client is built with. */
public class ClientSettings {
    public Account account;
    public String packageName;
    public Integer sessionId;
    public SignInOptions signInOptions;
}
