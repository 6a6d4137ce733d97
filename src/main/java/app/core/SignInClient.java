/*
 * Talks to the remote sign-in service: it supplies the service descriptor, start action and
 * minimum APK version, wraps the binder in a SignInServiceProxy, and sends each call as a parcel
 * under a numbered transaction code. The three remote calls all use the session ID taken from the
 * client settings and log a RemoteException instead of throwing it. signIn also reports a failed
 * ConnectionResult through its callbacks when the remote call fails, and getExtraArgs records the
 * real caller package in the shared extras.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;

public class SignInClient extends BaseClient implements SignInApiClient {

 public static final int DEFAULT_SESSION = 0;
 public final ClientSettings clientSettings;
 public final Bundle extras;
 public final Integer sessionId;
 /**
  * Final and true, so isSignInEnabled always returns true.
  */
 public final boolean clientReady = true;


 public SignInClient(@RecentlyNonNull Context context,
                     @RecentlyNonNull Looper looper,
                     @RecentlyNonNull ClientSettings clientSettings,
                     @RecentlyNonNull Bundle extras,
                     @RecentlyNonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                     @RecentlyNonNull OnConnectionFailedListener connectionFailedListener) {
  super(context, looper, 44, clientSettings, (connectionCallbacks), connectionFailedListener);
  this.clientSettings = clientSettings;
  this.extras = extras;
  // Read once here; every remote call unboxes it, so a null session ID only fails, with
  // NullPointerException, when a call is made.
  this.sessionId = clientSettings.sessionId;
 }

 @Override
 public final void saveDefaultAccount(@RecentlyNonNull AccountAccessor accountAccessor, boolean saveDefault) {
  try {
   // The cast matches what createServiceInterface returns for a non-null binder.
   ProxyBase service = (SignInServiceProxy) getService();
   Integer session = this.sessionId;
   Objects.requireNonNull(session, "null reference");
   int sessionId = session;
   Parcel parcel = service.obtainParcel();
   int i = SignInParcels.VALUE;
   // Parcels are read back by position, so the order binder, session ID, then the flag as 1 or 0
   // must stay as written.
   parcel.writeStrongBinder(accountAccessor.asBinder());
   parcel.writeInt(sessionId);
   int i2 = 0;
   if (true == saveDefault) {
    i2 = 1;
   }
   parcel.writeInt(i2);
   service.transact(9, parcel);
  } catch (RemoteException e) {
   Log.w("SignInClientImpl", "Remote service probably died when saveDefaultAccount is called");
  }
 }

 @Override
 @RecentlyNonNull
 public final Bundle getExtraArgs() {
  ClientSettings clientSettings = this.clientSettings;
  String packageName = clientSettings.packageName;
  // The key is added only when the settings name another package; extras is one Bundle returned on
  // every call, so once added the key stays. For example, settings package "a.b" in app "c.d"
  // stores "a.b".
  if (!context.getPackageName().equals(packageName)) {
   extras.putString("com.google.android.gms.signin.internal.realClientPackageName", clientSettings.packageName);
  }
  return extras;
 }

 @Override
 public final void signIn(SignInCallbacks signInCallbacks) {
  Preconditions.checkNotNull(signInCallbacks, "Expecting a valid ISignInCallbacks");
  try {
   Account account = clientSettings.account;
   // Without an account in the settings, a placeholder named "<<default account>>" of type
   // "com.google" stands in.
   if (account == null) {
    account = new Account("<<default account>>", "com.google");
   }
   GoogleSignInHelper googleSignInHelper;
   GoogleSignInAccount googleSignInAccount = null;
   // Only the placeholder triggers a lookup of the last signed-in account; a real account sends
   // null in its place.
   if ("<<default account>>".equals(account.name)) {
    googleSignInHelper = GoogleSignInHelper.getInstance(context);
    googleSignInAccount = googleSignInHelper.getLastAccount();
   }
   Integer session = this.sessionId;
   Objects.requireNonNull(session, "null reference");
   int sessionId = session;
   zat accountRequest = new zat(account, sessionId, googleSignInAccount);
   ProxyBase service = (SignInServiceProxy) getService();
   zai signInRequest = new zai(1, accountRequest);
   Parcel parcel = service.obtainParcel();
   int i = 1;
   int i2 = SignInParcels.VALUE;

   // Written in order: the int 1, the request, then the callbacks binder.
   parcel.writeInt(i);
   signInRequest.writeToParcel(parcel, 0);
   // A callbacks object that is not a SignInCallbacksStub throws ClassCastException, which the
   // RemoteException handler does not catch.
   parcel.writeStrongBinder((SignInCallbacksStub) signInCallbacks);
   service.transact(12, parcel);
   return;
  } catch (RemoteException e) {
   Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
   try {
    // When the remote call fails, completion is still delivered locally through the same
    // callbacks, carrying a ConnectionResult with code 8.
    ConnectionResult connectionResult = new ConnectionResult(8, null);
    signInCallbacks.onSignInComplete(new zak(1, connectionResult, null));
   } catch (RemoteException e2) {
    Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
   }
  }
 }

 @Override
 public final void clearAccount() {
  try {
   ProxyBase service = (SignInServiceProxy) getService();
   Integer session = this.sessionId;
   Objects.requireNonNull(session, "null reference");
   int sessionId = session;
   Parcel parcel = service.obtainParcel();
   // Only the session ID is sent for this call.
   parcel.writeInt(sessionId);
   service.transact(7, parcel);
   return;
  } catch (RemoteException e) {
   Log.w("SignInClientImpl", "Remote service probably died when clearAccountFromSessionStore is called");
  }
 }

 @Override
 public final void connectWithDefaults() {
  connect2(new ConnectionProgressHandler());
 }

 @Override
 public final boolean isSignInEnabled() {
  return clientReady;
 }

 @Override
 @RecentlyNonNull
 public final String getServiceDescriptor() {
  return "com.google.android.gms.signin.internal.ISignInService";
 }


 @Override
 public final int getMinApkVersion() {
  return 12451000;
 }

 @Override
 @RecentlyNonNull
 public final IInterface createServiceInterface(@RecentlyNonNull IBinder binder) {
  if (binder == null) {
   return null;
  }
  IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
  // A same-process implementation of the proxy type is returned as is; otherwise a new proxy wraps
  // the remote binder.
  if (queryLocalInterface instanceof SignInServiceProxy) {
   return (SignInServiceProxy) queryLocalInterface;
  }
  return new SignInServiceProxy(binder);
 }

 @Override
 @RecentlyNonNull
 public final String getStartServiceAction() {
  return "com.google.android.gms.signin.service.START";
 }
}
