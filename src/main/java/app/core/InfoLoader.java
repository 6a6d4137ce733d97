/*
 * Collects Firebase-related identifiers from an InfoHolder's source and context into an
 * InfoResult. When the source reports Firebase unusable every field is null; otherwise missing
 * strings become empty strings, the app ID origin is looked up once and cached on the source, and
 * a timeout flag value is attached only for a timed-out instance ID.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

@SuppressWarnings("unused") public final class InfoLoader implements Callable {
    public final InfoHolder holder;

    public InfoLoader(InfoHolder holder){
        this.holder = holder;
    }

    @Override
    public final Object call(){
        InfoHolder h = holder;
        InfoResult result;
        if (!h.source.canUseFirebase(h.context)) {
            result = new InfoResult(null, null, null, null, null);
        } else {
            String appId = h.source.getGmpAppId(h.context);
            // Null becomes "", keeping these fields non-null whenever Firebase is usable.
            String appIdValue = appId == null ? "" : appId;
            String instanceId = h.source.getAppInstanceId(h.context);
            String instanceIdValue = instanceId == null ? "" : instanceId;
            String screenName = h.source.getScreenName(h.context);
            String screenNameValue = screenName == null ? "" : screenName;
            AdFirebaseBridge source = h.source;
            Context context = h.context;
            String origin;
            if (!source.canUseFirebase(context)) {
                origin = null;
            } else {
                // The lock makes the check-and-fill of appIdOrigin atomic; once a non-null origin
                // is stored, later calls reuse it without calling the service.
                synchronized (source.lock) {
                    origin = source.appIdOrigin;
                    if (origin == null) {
                        if (AdFirebaseBridge.isFirebaseAvailable(context)) {
                            source.appIdOrigin = source.callService("getAppIdOrigin", source.appIdOrigin, FirebaseService::getLogSource);
                        } else {
                            source.appIdOrigin = "fa";
                        }
                        origin = source.appIdOrigin;
                    }
                }
            }
            String originValue = origin == null ? "" : origin;
            Long timeout;
            // Only the "TIME_OUT" instance ID gets a timeout, read from the INSTANCE_ID_TIMEOUT
            // flag; any other ID leaves it null.
            if ("TIME_OUT".equals(instanceIdValue)) {
                ConfigFlag<Long> flag = Flags.INSTANCE_ID_TIMEOUT;
                timeout = FlagRegistry.INSTANCE.values.get(flag);
            } else {
                timeout = null;
            }
            result = new InfoResult(appIdValue, instanceIdValue, screenNameValue, originValue, timeout);
        }
        return result;
    }

}
