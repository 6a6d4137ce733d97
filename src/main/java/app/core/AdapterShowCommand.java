/*
 * Shows an ad through RewardedAdService and turns any failure into a WrappedException: a Throwable
 * from the service becomes the cause, and a false result gets its own message. After a successful
 * show, the optional listener may be told. The listener field is public and null by default, so it
 * must be set before initialize is called for any notice to be sent.
 */
package app.core;

import android.content.Context;

public final class AdapterShowCommand implements app.core.ClientInitializerContract {
    public final boolean useNewApi;
    public final RewardedAdService ads;
    public final AdConfig adapterProvider;
    public app.core.AdapterListener2 listener = null;

    public AdapterShowCommand(AdConfig adapterProvider, RewardedAdService ads, boolean useNewApi) {
        this.adapterProvider = adapterProvider;
        this.ads = ads;
        this.useNewApi = useNewApi;
    }

    @Override
    public final void initialize(boolean z, Context context, app.core.InitCallback initCallback) throws app.core.WrappedException {
        boolean showResult;
        try {
            // Both paths pass the context wrapped in a ContextWrapperEvent; useNewApi only picks the
            // service method.
            if (this.useNewApi) {
                showResult = this.ads.showWithNewApi(new ContextWrapperEvent<>(context));
            } else {
                showResult = this.ads.showWithLegacyApi(new ContextWrapperEvent<>(context));
            }
        } catch (Throwable th) {
            throw new app.core.WrappedException(th);
        }
        if (!showResult) {
            throw new app.core.WrappedException("Adapter failed to show.");
        } else if (this.listener != null) {
            app.core.ConfigFlag<Boolean> configFlag = app.core.Flags.SHOW_FLAG;
            // The listener fires only when SHOW_FLAG is false and the provider's mode is exactly
            // 2. Any other combination leaves this branch empty.
            if (AppSettings2.settings.flags.get(configFlag).booleanValue() || adapterProvider.mode != 2) {

            } else {
                listener.onShown();
            }
        }
    }

}
