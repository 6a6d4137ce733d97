package app.core;

public final class TokenErrorHandler implements Transform2 {
    public final TimedFallbackTask task;

    public TokenErrorHandler(TimedFallbackTask timedFallbackTask) {
        this.task = timedFallbackTask;
    }

    @Override
    public final Object apply(Object obj) {
        TimedFallbackTask fallbackTask = this.task;
        // obj must be an Exception. It is reported under the TrustlessTokenSignal label, and null
        // is returned instead of a value.
        Exception e = (Exception) obj;
        SignalContext signalContext = fallbackTask.signalContext;
        ErrorReporter.create(signalContext.context, signalContext.reportingInfo).report(e, "TrustlessTokenSignal");
        return null;
    }
}
