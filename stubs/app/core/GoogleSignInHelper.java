// Stand-in for Play services' sign-in storage (GoogleSignIn Storage), which keeps the last signed-in account.
package app.core;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Keeps the last signed-in account of this app; null when nobody signed in. */
public final class GoogleSignInHelper {
    public static GoogleSignInHelper instance;

    public final Context context;
    public GoogleSignInAccount lastAccount;

    public GoogleSignInHelper(Context context) {
        this.context = context;
    }

    public static synchronized GoogleSignInHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignInHelper(context.getApplicationContext());
        }
        return instance;
    }

    public GoogleSignInAccount getLastAccount() {
        // This reads the in-memory field only, unlike Play services' storage, which reads the
        // saved account back from preferences.
        return lastAccount;
    }
}
