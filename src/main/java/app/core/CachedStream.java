package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base class for message handlers bound to an {@link AdContainer}.
 */
@ParametersAreNonnullByDefault
public abstract class CachedStream implements JsBridgeBase {
  /**
   * {@link Context} of the container this instance is bound to.
   */
  public final Context context;

  /**
   * Weak reference to the container, which may already be gone.
   */
  public final WeakReference<AdContainer> webViewRef;

  public final String cacheDir;

  public CachedStream(
      AdContainer adContainer) {
    // Context and cache directory are taken once here; later changes to the container do not reach
    // them.
    this.context = adContainer.getContext();
    // getVersionInfo() must not be null, as its afmaVersion picks the directory.
    this.cacheDir = AppComponents.instance.cache.resolveDir(
        context,
        adContainer.getVersionInfo().afmaVersion);
    // Only a weak reference is kept, so this handler does not keep the container alive and every
    // use must check for null.
    this.webViewRef = new WeakReference<AdContainer>(adContainer);
  }

  /**
   * Static, taking the instance as an argument; the event is dropped when the container has
   * already been collected.
   */
  public static void notifyPrecache(final CachedStream cachedStream, final Map event) {
    final AdContainer adContainer = cachedStream.webViewRef.get();
    if (adContainer != null) {
      adContainer.sendEvent("onPrecacheEvent", event);
    }
  }

  /**
   * Handles a message; the queue argument is not used here.
   */
  public boolean handleCommand(final String callId, final String[] queue) {
    return handleMessage(callId);
  }

  /**
   * Handles a message; the queue and callback arguments are not used here.
   */
  public boolean handleCommandWithCallback(
      final String callId, final String[] queue, final CommandCallback callback) {
    return handleMessage(callId);
  }

  /**
   * Implemented by subclass to do any initialization that is needed.
   */
  public abstract void initialize();

  /**
   * Handles a message.
   */
  public abstract boolean handleMessage(final String message);

  /**
   * Posts an error event on the main thread.
   */
  public final void postErrorEvent(final String url, final String message,
                            final String precacheUrl, final String precacheRequest) {
    // Runs later on the main thread, not inside this call, so callers on any thread get no result
    // or error back.
    Clock.mainHandler.post(new PostErrorRunnable(this,
        url, message, precacheUrl, precacheRequest));
  }

  /**
   * Posts an event through the main thread. It can be called on any thread.
   */
  public final void postUrlEvent(final String eventName, final String url,
                          final long bytes) {
    Clock.mainHandler.post(new PostUrlRunnable(this,
        eventName, url, bytes));
  }

  public final void postSignalEvent(final String eventName, final String connectionType,
                             final long encodingTime, final long decodingTime,
                             final boolean playable, final long downloadedBytes, final long skippedBytes,
                             final long rebuffers, final int videoWidth, final int videoHeight) {
    // Arguments reach the runnable in a different order from the parameters: playable comes after
    // rebuffers, not before downloadedBytes.
    Clock.mainHandler.post(new PrecacheProgressReporter(this, eventName, connectionType,
        encodingTime, decodingTime, downloadedBytes, skippedBytes, rebuffers, playable,
        videoWidth, videoHeight));
  }

  @Override
  public void release() {
  }

  public void onLifecycle(int key) {
  }

  public void onWindowState(int oldState) {
  }

  public void onVisibilityChange(int isVisible) {
  }

  public void onOrientationChange(int orientation) {
  }
}
