/*
 * A fallback that reports a thrown exception, tagged TrustlessTokenSignal, through an
 * ErrorReporter built from the task config's context and version info, then returns null as the
 * fallback value.
 */
package app.core;

public final class TokenErrorHandler implements FallbackFunction {
    public final TimedFallbackTask task;

    public TokenErrorHandler(TimedFallbackTask timedFallbackTask) {
        this.task = timedFallbackTask;
    }

    @Override
    public final Object apply(Object obj) {
        TimedFallbackTask fallbackTask = this.task;
        // The input must be an Exception, or the cast throws ClassCastException.
        Exception e = (Exception) obj;
        ErrorReporting signalContext = fallbackTask.config;
        ErrorReporter.create(signalContext.context, signalContext.versionInfo).report(e, "TrustlessTokenSignal");
        return null;
    }
}
