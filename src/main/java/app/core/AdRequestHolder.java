/*
 * Holds the inputs of one ad request: a builder factory, request parameters, a config, a name, an
 * executor, settings and a policy. All are fixed at construction. The AdRequestSpec methods expose
 * only the policy and the executor; the rest are read as public fields.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.concurrent.Executor;

public final class AdRequestHolder<U extends ComponentBuilder<A>, A extends ModuleComponents> implements AdRequestSpec<U, A> {
    public final BuilderFactory<U> policyProvider;
    public final RequestParams requestKey;
    public final zzbdg config;
    public final String name;
    public final Executor executor;
    public final zzbdr settings;
    public final ValueKey policy;

    public AdRequestHolder(BuilderFactory<U> policyProvider, RequestParams requestKey, zzbdg config, String str, Executor executor, zzbdr settings, ValueKey policy) {
        this.policyProvider = policyProvider;
        this.requestKey = requestKey;
        this.config = config;
        this.name = str;
        this.executor = executor;
        this.settings = settings;
        this.policy = policy;
    }

    @Override
    public final ValueKey getPolicy() {
        return policy;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
