/*
 * Holds a notifier and a JSON payload so an active-view update can be queued as a Runnable; when
 * run, it forwards the payload through the notifier's web view.
 */
package app.core;

import org.json.JSONObject;

public final class ActiveViewUpdate implements Runnable {
  public final VideoActiveViewNotifier videoActiveViewNotifier;
  /** The data to pass to the listener. */
  public final JSONObject jsonToSend;

  public ActiveViewUpdate(VideoActiveViewNotifier videoActiveViewNotifier, JSONObject jsonToSend) {
    this.videoActiveViewNotifier = videoActiveViewNotifier;
    this.jsonToSend = jsonToSend;
  }

  @Override
  public final void run() {
    VideoActiveViewNotifier videoActiveViewNotifier = this.videoActiveViewNotifier;
    JSONObject jSONObject = this.jsonToSend;
    // Sends the payload under the event name "AFMA_updateActiveView"; the web view receives
    // exactly the JSON object given at construction.
    videoActiveViewNotifier.webView.sendEventJson("AFMA_updateActiveView", jSONObject);
  }
}
