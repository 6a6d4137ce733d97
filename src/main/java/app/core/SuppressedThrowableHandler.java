/*
 * Keeps suppressed throwables in a side cache keyed by their primary throwable and prints them
 * after that throwable's stack trace. addSuppressed asks the cache for a list it can add into; the
 * print paths ask without that request and return early on null, so a throwable with nothing added
 * prints only its own trace.
 */
package app.core;

import java.io.PrintWriter;
import java.util.List;

public final class SuppressedThrowableHandler extends ThrowableHandler2 {
  public final SuppressedExceptionCache suppressions = new SuppressedExceptionCache();

  @Override
  public final void addSuppressed(Throwable t, Throwable suppressed) {
    // A throwable may not suppress itself, the same rule the JDK's Throwable.addSuppressed keeps.
    if (suppressed == t) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }
    // True is passed here, where a list is needed to add into; the print paths pass false and
    // handle a null result.
    List<Throwable> s = suppressions.getSuppressed(t, true);
    s.add(suppressed);
  }

  @Override
  public final void printDetails(Throwable t, PrintWriter s) {
    t.printStackTrace(s);
    List<Throwable> suppressed = suppressions.getSuppressed(t, false);
    if (suppressed == null) {
      return;
    }
    // The list's monitor is held for the whole iteration, so every suppressed trace is printed in
    // one pass.
    synchronized (suppressed) {
      for (Throwable throwable : suppressed) {
        s.print("Suppressed: ");
        throwable.printStackTrace(s);
      }
    }
  }

  @Override
  public final void report(Throwable t) {
    // Unlike printDetails, this path writes to System.err through the no-argument printStackTrace.
    t.printStackTrace();
    List<Throwable> suppressed = suppressions.getSuppressed(t, false);
    if (suppressed == null) {
      return;
    }
    synchronized (suppressed) {
      for (Throwable throwable : suppressed) {
        System.err.print("Suppressed: ");
        throwable.printStackTrace();
      }
    }
  }

}
