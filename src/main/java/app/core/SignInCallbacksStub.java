/*
 * Abstract binder base for sign-in callbacks, registered under the sign-in callbacks interface
 * descriptor.
 */
package app.core;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
