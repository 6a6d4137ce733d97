/*
 * Turns a boolean permission result into a Logger5.PromptResult (true becomes PERMISSION_GRANTED,
 * false becomes PERMISSION_DENIED) and passes it to the stored callback.
 */
package app.core;

public final class PermissionResultAdapter implements Logger5.PermissionCallback {
    public final Logger5.PromptCallback callback;

    @Override
    public final void onResult(boolean granted) {
        // The callback has to be a PromptResultHandler, or the cast below throws.
        Logger5.PromptCallback callback = this.callback;
        Logger5.PromptResult result = granted
                ? Logger5.PromptResult.PERMISSION_GRANTED
                : Logger5.PromptResult.PERMISSION_DENIED;
        ((PromptResultHandler) callback).handle(result);
    }

    public PermissionResultAdapter(Logger5.PromptCallback callback) {
        this.callback = callback;
    }
}
