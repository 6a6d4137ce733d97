/*
 * Takes a string result and hands it straight to the SettingsSource when the web view's overlay
 * info is disabled. When it is enabled, the result is stored as a CacheEntry with the wall-clock
 * time, query id and a source code instead.
 */
package app.core;

public final class MessageHandler implements Callback3 {
    public final AdWebView owner;
    public final SettingsSource callback;
    public final DatabaseUtils executor;

    public MessageHandler(AdWebView owner,
                  SettingsSource callback,
                  DatabaseUtils executor) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(Object obj) {
        String msg = (String) obj;
        if (!this.owner.getOverlayInfoHolder().enabled) {
            this.callback.handle(msg);
            return;
        }
        AppComponents components = AppComponents.instance;
        long userId = components.keyStore.wallClockMillis();
        String adId = this.owner.getCommonConfig().queryId;
        ActivityInsets insets = components.cache;
        // Source stays 1 unless the context is a tablet, or the REPORT_AS_TABLET flag and the
        // overlay's caseEnabled are both true, which gives 2.
        int source = 1;
        if (ActivityInsets.isTablet(this.owner.getContext())) {
            source = 2;
        } else {
            ConfigFlag<Boolean> flag = Flags.REPORT_AS_TABLET;
            if (AppSettings2.settings.flags.get(flag).booleanValue()) {
                if (this.owner.getOverlayInfoHolder().caseEnabled) {
                    source = 2;
                }
            }
        }
        CacheEntry event = new CacheEntry(userId, adId, msg, source);
        DatabaseUtils dbUtils = this.executor;
        // The write runs on the DatabaseUtils executor rather than inline in this callback.
        dbUtils.execute(new OfflinePingWriter(dbUtils, event));
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
