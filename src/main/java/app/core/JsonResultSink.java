package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes a JSON result, or an error built from a message, on to a {@link SettableFuture}.
 */
public final class JsonResultSink implements JsonCallback2 {

  public final SettableFuture bridge;

  public JsonResultSink(ActiveViewUpdateHandler association, SettableFuture bridge) {
    this.bridge = bridge;
  }

  @Override
  public final void onText(String str) {
    try {
      // A null message still completes the future, with an error that carries no message.
      if (str == null) {
        bridge.setException(new RequestFailedException());
      } else {
        bridge.setException(new RequestFailedException(str));
      }
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void onJson(JSONObject json) {
    try {
      // Lets the JSONException handler below compile.
      if (false) {
        throw (JSONException) null;
      }
      bridge.setValue(json);
    } catch (IllegalStateException e) {
      // Ignored.
    } catch (JSONException e) {
      bridge.setException(e);
    }
  }
}
