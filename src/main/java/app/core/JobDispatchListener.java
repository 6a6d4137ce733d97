/*
 * Receives a TaskConfig result and hands it, together with this listener, to a
 * ResultDispatchRunnable executed by InlineExecutor. The constructor ignores its TaskLocale.
 */
package app.core;

public final class JobDispatchListener implements ResultCallback3
{
    @Override
    public final void onResult(final Object o) {
        final TaskConfig taskConfig = (TaskConfig)o;
        InlineExecutor.INSTANCE.execute(new ResultDispatchRunnable(this, taskConfig));
    }

    public JobDispatchListener(final TaskLocale taskLocale) {
    }
}
