/*
 * Turns a boolean image-load result into completion of an AdResult4. Success sets the result to
 * its own current value, and failure sets an IntFlagException with flag 1.
 */
package app.core;

public final class ImageLoadCallback implements BooleanCallback {
    public final AdResult4 owner;

    public ImageLoadCallback(AdResult4 adResult) {
        this.owner = adResult;
    }

    @Override
    public final void onResult(boolean loaded) {
        if (loaded) {
            this.owner.setValue(this.owner.value);
        } else {
            this.owner.setException(new IntFlagException(1, "Image Web View failed to load."));
        }
    }
}
