// Stand-in for Play services' ClientSettings (account, scopes and package a client is built for).
package app.core;

import android.accounts.Account;

/** The settings a Play services client is built with. */
public class ClientSettings {
    public Account account;
    public String packageName;
    public Integer sessionId;
    public SignInOptions signInOptions;

    /** Collects the account and package of the settings. */
    public static class Builder {
        public Account account;
        public String packageName;

        /**
         * This stub leaves signInOptions null, whereas Play services' builder fills in its default
         * sign-in options.
         */
        public ClientSettings build() {
            ClientSettings settings = new ClientSettings();
            settings.account = account;
            settings.packageName = packageName;
            return settings;
        }
    }
}
