package app.core;

public final class ErrorCodeProvider implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new ErrorCodeProvider();

    @Override
    public Object then(TaskResult taskResult) {
        Object defaultCode = ErrorCodes.DEFAULT_CODE;
        return 403;
    }
}
