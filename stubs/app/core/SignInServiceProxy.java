// Stand-in for Play services' sign-in service binder proxy (ISignInService).
package app.core;

import android.os.IBinder;

/** The sign-in service in Play services, reached through its binder. */
public class SignInServiceProxy extends ProxyBase {
    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService");
    }
}
