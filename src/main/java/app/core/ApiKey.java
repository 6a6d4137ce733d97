package app.core;

import java.util.Arrays;

/**
 * Composite key made of an API definition, its options and a string key, for use in hash-based
 * collections. The hash is computed once in the constructor from all three fields, and equals
 * compares the same three fields, so equal keys share a hash.
 */
public final class ApiKey<O extends ApiDefinition.ApiOptions> {
    public final ApiDefinition<O> api;
    public final O options;
    public final String key;
    public final int hash;

    public ApiKey(ApiDefinition<O> googleApi, O options, String accountName) {
        this.api = googleApi;
        this.options = options;
        this.key = accountName;
        this.hash = Arrays.hashCode(new Object[]{googleApi, options, accountName});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ApiKey)) {
            return false;
        }

        ApiKey apiKey = (ApiKey) obj;


        return ParcelReader.equal(this.api, apiKey.api) && ParcelReader.equal(this.options, apiKey.options) && ParcelReader.equal(this.key, apiKey.key);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
