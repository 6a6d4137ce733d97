/*
 * Continuation that returns 403 whatever the task; the DEFAULT_CODE read has no effect on the
 * result.
 */
package app.core;

public final class ErrorCodeProvider implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new ErrorCodeProvider();

    @Override
    public Object then(Task taskResult) {
        Object defaultCode = ErrorCodes.DEFAULT_CODE;
        return 403;
    }
}
