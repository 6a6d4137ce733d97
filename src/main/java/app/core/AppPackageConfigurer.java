/*
 * A callback that, when applied, passes the FirebaseService the stored context wrapped in a
 * ContextWrapperEvent, the app id and the context's package name.
 */
package app.core;

import android.content.Context;

public final class AppPackageConfigurer implements FirebaseCallback {

  public final Context context;

  public final String appId;

  public AppPackageConfigurer(Context context, String appId) {
    this.context = context;
    this.appId = appId;
  }

  @Override
  public final void apply(FirebaseService fireService) {
    fireService.setPackageInfo(
        new ContextWrapperEvent<>(context), appId, context.getPackageName());
  }
}
