/*
 * Sends an "onSdkImpression" event to the ad's media web view when the impression fires.
 */
package app.core;

public final class SdkImpressionReporter implements ImpressionListener {
  public final NativeAdData2 session;
  public final FeatureFlags config;

  @Override
  public final void onImpression() {
    // Ads without an icon image send nothing.
    if (session.getIconImage() == null) return;
    AdWebView sink = session.getMediaContentNative();
    AdWebView fallbackSink = session.getMediaContent();
    // Prefers native media content and falls back to regular media content.
    if (sink == null && fallbackSink != null) {
      sink = fallbackSink;
    }
    // Sends only when the flag is enabled and some web view exists.
    if (config.isEnabled() && sink != null) {
      sink.sendEventParams("onSdkImpression", new BundleParams<>());
    }
  }

  public SdkImpressionReporter(NativeAdData2 session, FeatureFlags config) {
    this.session = session;
    this.config = config;
  }
}
