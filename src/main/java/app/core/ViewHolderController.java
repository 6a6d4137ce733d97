/*
 * Wraps a ViewHolderHost and releases the host's state on request.
 */
package app.core;

public class ViewHolderController {
  public final ViewHolderHost<?> holder;

  public ViewHolderController(ViewHolderHost<?> holder) {
    this.holder = holder;
  }

  public void releaseHolder() {
    holder.state.release();
  }
}
