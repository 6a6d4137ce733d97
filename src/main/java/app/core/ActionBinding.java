package app.core;

/** Passes the target's value and the stored index to a {@link ValueListener}. */
public final class ActionBinding implements Acceptor {
  public final ValueHolder target;
  public final int index;

  public ActionBinding(ValueHolder target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public final void accept(Object obj) {
    ValueHolder target = this.target;
    // Copies the fields to locals before the call; obj must be a ValueListener or the cast fails.
    int index = this.index;
    ((ValueListener) obj).onValue(target.value, index);
  }
}
