// Stand-in for the ads SDK's native ad attribution binder stub.
package app.core;

import java.util.List;

/** The attribution of a native ad: its images and its headline. */
public abstract class AdAssetProvider {
    public abstract List<ImageInfo> getAssets();

    public abstract String getHeadline();
}
