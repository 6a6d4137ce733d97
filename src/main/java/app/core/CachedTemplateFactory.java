/*
 * Creates adapters per template ID and caches them, so repeated requests for one ID share a single
 * adapter. Lookup and creation both run while holding this object's lock, so two threads asking
 * for a new ID cannot both build one.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class CachedTemplateFactory implements AdapterProvider3<FlagWrapper, AdListenerProxy2> {

    public final AdapterFactory2 factory;
    @GuardedBy("this")
    public final Map<String, ErrorCallback2<FlagWrapper, AdListenerProxy2>> cache = new HashMap();

    public CachedTemplateFactory(AdapterFactory2 adapterFactory) {
        factory = adapterFactory;
    }

    @Override
    public final ErrorCallback2<FlagWrapper, AdListenerProxy2> createAdapter(String templateId, JSONObject initData) throws InitException {
        // initData is used only on the first request for a templateId; later calls get the cached
        // adapter and ignore it. If the factory throws InitException, nothing is cached and the
        // next call tries again.
        synchronized (this) {
            ErrorCallback2<FlagWrapper, AdListenerProxy2> adapter = cache.get(templateId);
            if (adapter == null) {
                FlagWrapper displayInfo = factory.createAdapter(templateId, initData);
                adapter =
                        new ErrorCallback2<>(
                                displayInfo,
                                new AdListenerProxy2(),
                                templateId
                        );
                cache.put(templateId, adapter);
            }
            return adapter;
        }
    }
}
