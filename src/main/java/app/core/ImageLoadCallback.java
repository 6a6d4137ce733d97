package app.core;

public final class ImageLoadCallback implements BooleanCallback {
    public final AdResult owner;

    public ImageLoadCallback(AdResult adResult) {
        this.owner = adResult;
    }

    @Override
    public final void onResult(boolean loaded) {
        if (loaded) {
            this.owner.set(this.owner.value);
        } else {
            this.owner.setException(new IntFlagException(1, "Image Web View failed to load."));
        }
    }
}
