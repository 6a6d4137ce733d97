/*
 * Callback that, when executed, posts a TaskRunnable built from the stored parameters to the main
 * handler, to run after 10000 milliseconds, which is ten seconds.
 */
package app.core;

public final class DelayedTaskRunner implements TaskCallback {
	public final TaskParams taskData;

	public DelayedTaskRunner(TaskParams taskData){
		this.taskData = taskData;
	}

	@Override
	public final void execute() {
		TaskParams params = taskData;
		TaskContext context = params.context;
		TaskLocale locale = params.locale;
		TaskConfig config = params.config;

		ActivityInsets.mainHandler.postDelayed(new TaskRunnable(context, locale, config), 10000);
	}
}
