// Stand-in for Play services' task that ends a sign-in that has no scopes to ask for.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Reports that sign-in is required (code 4) to the helper's receiver. */
public class SignInRunnable implements Runnable {
    public final SignInHelper helper;

    public SignInRunnable(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.connectionCallbacks.onSignInFailed(new ConnectionResult(4));
    }
}
