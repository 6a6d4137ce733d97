/*
 * Checked exception that wraps the cause of a failed web view initialization.
 */
package app.core;

public final class WebViewInitException extends Exception {
  public WebViewInitException(Throwable cause) {
    super("Webview initialization failed.", cause);
  }
}
