package app.core;

public abstract class LazyValue {
  public boolean initialized;
  public Owner owner;
  public Object value;

  public LazyValue(Owner owner) {
    this.initialized = false;
    this.owner = owner;
  }

  /** Resets the lazy value, forcing a recomputation on the next call to getValue. */
  public void reset() {
    initialized = false;
    value = null;
  }

  /**
   * Returns the cached value, computing it on the first call.
   */
  public Object getValue() {
    if (initialized) {
      return value;
    } else {
      // The flag is set before compute runs, so a failed compute is not retried until reset.
      initialized = true;
      try {
        value = compute();
        return value;
      } catch (Exception e) {
        owner.errorReporter.report(e);
        // Throwing null raises a NullPointerException after the error is reported.
        throw null;
      }
    }
  }

  public abstract Object compute();

  /**
   * Runs the initialization once, without returning a value.
   */
  public void ensureInitialized() {
    // Runs at most once until reset, even when run throws.
    if (!initialized) {
      initialized = true;
      try {
        run();
      } catch (Exception e) {
        owner.errorReporter.report(e);
        throw null;
      }
    }
  }

  public abstract void run();
}
