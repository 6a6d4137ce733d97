/*
 * Singleton Resettable that sets a target's state to -3 and never reports itself complete;
 * equality is identity.
 */
package app.core;

public final class SkipAction implements Resettable {
  public static final SkipAction INSTANCE = new SkipAction();

  @Override
  public int hashCode() {
    // A fixed hash, consistent with identity equality on the single instance.
    return HashMixer.finish(HashMixer.mixInt(0, 6), 1);
  }

  @Override
  public boolean equals(Object o) {
    return o == this;
  }

  @Override
  public String toString() {
    return "skip";
  }

  @Override
  public void attach(ResettableTarget context) {
    context.state = -3;
  }

  @Override
  public boolean isComplete() {
    return false;
  }
}
