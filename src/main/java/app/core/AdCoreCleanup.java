/*
 * Releases everything an AdCore holds: it closes the core's session, then, while holding the ad
 * data's monitor, destroys each media content object that is present and drops every asset, view
 * and mapper reference.
 */
package app.core;

public final class AdCoreCleanup
    implements Runnable
{

    public final AdCore core;

    public AdCoreCleanup(AdCore adCore)
    {
        core = adCore;
    }

    @Override
    public final void run()
    {
        AdCore owner = core;
        owner.session.close();
        NativeAdData2 adData = owner.adData;
        // Locking adData means code synchronized on the same object never sees it half cleared.
        synchronized(adData)
        {
            // Each destroy is followed by nulling the field, so a second run finds null and skips
            // destroy.
            if(adData.mediaContent != null)
            {
                adData.mediaContent.destroy();
                adData.mediaContent = null;
            }
            if(adData.mediaContentSecond != null)
            {
                adData.mediaContentSecond.destroy();
                adData.mediaContentSecond = null;
            }
            if(adData.mediaContentNative != null)
            {
                adData.mediaContentNative.destroy();
                adData.mediaContentNative = null;
            }
            adData.adChoicesInfo = null;
            adData.objectAssets.clear();
            adData.stringAssets.clear();
            adData.adMapper = null;
            adData.videoController = null;
            adData.imageView = null;
            adData.rawImages = null;
            adData.extras = null;
            adData.mediaView = null;
            adData.adView = null;
            adData.icon = null;
            adData.logo = null;
            adData.imageAsset = null;
            adData.price = null;
        }
    }
}
