/*
 * When run, prepares the owner's WebView for the given activity, then loads the stored HTML into
 * it.
 */
package app.core;

import android.app.Activity;

public class WebViewLoader implements Runnable {
  public final WebViewHost owner;
  public final Activity activity;
  public final String html;

  public WebViewLoader(WebViewHost owner, Activity activity, String html) {
    this.owner = owner;
    this.activity = activity;
    this.html = html;
  }

  @Override
  public void run() {
    WebViewHost.prepare(owner, activity);
    // The html string must already be base64-encoded, since loadData is told the data is base64 of
    // UTF-8 text/html.
    owner.webView.loadData(html, "text/html; charset=utf-8", "base64");
  }
}
