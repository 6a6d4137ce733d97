// Stand-in for the ads SDK's clickable ad web view.
package app.core;

/** An ad web view that can be clicked. */
public interface ClickWebView {
    void click();
}
