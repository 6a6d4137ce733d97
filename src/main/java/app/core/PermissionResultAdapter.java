package app.core;

public final class PermissionResultAdapter implements NotificationSdk.PermissionCallback {
    public final NotificationSdk.PromptCallback callback;

    @Override
    public final void onResult(boolean granted) {
        NotificationSdk.PromptCallback callback = this.callback;
        NotificationSdk.PromptResult result = granted
                ? NotificationSdk.PromptResult.PERMISSION_GRANTED
                : NotificationSdk.PromptResult.PERMISSION_DENIED;
        ((PromptResultHandler) callback).handle(result);
    }

    public PermissionResultAdapter(NotificationSdk.PromptCallback callback) {
        this.callback = callback;
    }
}
