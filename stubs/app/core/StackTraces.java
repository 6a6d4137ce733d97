// Stand-in for the ads SDK's stack trace printer.
package app.core;

import java.io.PrintWriter;

/** Prints a throwable's stack trace, with its causes and suppressed exceptions. */
public final class StackTraces {
    public static final StackTraces INSTANCE = new StackTraces();

    public void printTo(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
