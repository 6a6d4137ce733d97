package app.core;

/** A {@link Runnable} which notifies the listener about the surface being created. */
public final class SurfaceCreatedNotifier implements Runnable {
  public final SurfaceListener listener;

  public SurfaceCreatedNotifier(SurfaceListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // The event name is passed as the literal string "surfaceCreated".
    listener.onEvent("surfaceCreated");
  }
}
