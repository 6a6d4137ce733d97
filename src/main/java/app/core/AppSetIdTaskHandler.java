/*
 * Continuation that remaps failed app set ID tasks. Some status codes retry through the shared
 * provider, two become descriptive failures, and all others pass through unchanged.
 */
package app.core;

public final class AppSetIdTaskHandler implements TaskContinuation {
    public final ContextProvider8 appSetIdClient;

    @Override
    public final Object then(Task task) {
        ContextProvider8 client = this.appSetIdClient;
        // Successful or canceled tasks, and failures not caused by ApiStatusException, are
        // returned as they are.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiStatusException)) {
            return task;
        }
        int i = ((ApiStatusException) exception).status.statusCode;
        // Codes 43001, 43002, 43003 and 17 fall back to the shared provider's fetchSignals. Codes
        // 43000 and 15 become new failed tasks with readable messages.
        if (i != 43001 && i != 43002 && i != 43003 && i != 17) {
            return i == 43000 ? ParcelReader.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later.")) : i == 15 ? ParcelReader.forException(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
        }
        return client.sharedProvider.fetchSignals();
    }

    public AppSetIdTaskHandler(ContextProvider8 client) {
        this.appSetIdClient = client;
    }
}
