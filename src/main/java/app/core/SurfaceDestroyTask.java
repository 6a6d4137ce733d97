/*
 * Runnable that reports a "surfaceDestroyed" event to the stored SurfaceListener when run.
 */
package app.core;

public final class SurfaceDestroyTask implements Runnable {
  public final SurfaceListener renderer;

  public SurfaceDestroyTask(SurfaceListener renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void run() {
    renderer.onEvent("surfaceDestroyed");
  }
}
