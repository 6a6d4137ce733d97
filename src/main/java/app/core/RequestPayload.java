/*
 * Pairs a name with an extras Bundle, both held in final fields set by the constructor.
 */
package app.core;

import android.os.Bundle;

public final class RequestPayload {

    public final String name;

    public final Bundle extras;

    public RequestPayload(String str, String str2, Bundle bundle) {
        this.name = str;
        this.extras = bundle;
    }
}
