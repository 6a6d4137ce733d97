/*
 * Ignores the boolean it receives and writes the settings' current value back through setValue.
 */
package app.core;

public final class OmidEventListener implements BooleanCallback {
  public final AdResult4 settings;

  public OmidEventListener(AdResult4 settings) {
    this.settings = settings;
  }

  @Override
  public void onResult(boolean value) {
    this.settings.setValue(this.settings.value);
  }
}
