/*
 * A service task that, when executed, passes the package name, action and extras bundle to the
 * connected service's setUserProperty. A null service reference throws NullPointerException with
 * the message "null reference" instead of making the call.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SendBundleTask extends ServiceTask {

  public final String packageName;
  public final String serviceAction;
  public final Bundle extras;
  public final ServiceClient serviceHolder;

  public SendBundleTask(
          ServiceClient serviceHolder, String packageName, String serviceAction, Bundle extras) {
    super(serviceHolder, true);
    this.serviceHolder = serviceHolder;
    this.packageName = packageName;
    this.serviceAction = serviceAction;
    this.extras = extras;
  }

  @Override
  public final void execute() throws RemoteException {
    Objects.requireNonNull(this.serviceHolder.service, "null reference")
        .setUserProperty(this.packageName, this.serviceAction, this.extras);
  }
}
