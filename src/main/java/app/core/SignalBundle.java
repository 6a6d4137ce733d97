/*
 * Groups a content mapper proxy, an app install mapper proxy and a response service in final
 * fields that cannot be reassigned.
 */
package app.core;

public final class SignalBundle {
  public final NativeContentMapperProxy primary;
  public final NativeAppInstallAdMapperProxy secondary;
  public final ResponseService tertiary;

  public SignalBundle(NativeContentMapperProxy primary,
      NativeAppInstallAdMapperProxy secondary,
      ResponseService tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}
