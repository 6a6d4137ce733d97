/*
 * Abstract hooks to attach a suppressed throwable, print throwable details to a writer, and report
 * one.
 */
package app.core;

import java.io.PrintWriter;

public abstract class ThrowableHandler2 {
    public abstract void addSuppressed(Throwable throwable, Throwable throwable2);

    public abstract void printDetails(Throwable throwable, PrintWriter printWriter);

    public abstract void report(Throwable th);
}
