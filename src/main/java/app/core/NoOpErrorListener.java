/*
 * ErrorReporter2 whose report and reportSampled both do nothing, so every throwable, message and
 * sample rate is dropped.
 */
package app.core;

public final class NoOpErrorListener implements ErrorReporter2 {
    @Override // app.core.ErrorReporter2
    public final void report(Throwable th, String str) {
    }

    @Override // app.core.ErrorReporter2
    public final void reportSampled(Throwable th, String str, float f) {
    }
}
