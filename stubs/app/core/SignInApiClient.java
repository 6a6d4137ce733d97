// Stand-in for Play services' sign-in client interface (com.google.android.gms.signin.zae).
package app.core;

/** A client of the sign-in service: signs in, saves or clears the session's account. */
public interface SignInApiClient extends ApiDefinition.Client {
    void saveDefaultAccount(AccountAccessor accountAccessor, boolean saveDefault);

    void signIn(SignInCallbacks callbacks);

    void clearAccount();

    void connectWithDefaults();

    boolean isSignInEnabled();
}
