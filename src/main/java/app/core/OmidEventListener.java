package app.core;

public final class OmidEventListener implements BooleanCallback {
  public final AdResult settings;

  public OmidEventListener(AdResult settings) {
    this.settings = settings;
  }

  @Override
  public void onResult(boolean value) {
    // The boolean argument is not read; the stored settings value is applied again.
    this.settings.apply(this.settings.value);
  }
}
