/*
 * Mutable ConfigSource holder; both constructors leave originalRequest null.
 */
package app.core;

public final class RequestInfoHolder implements RequestInfoSource {

    public ConfigSource originalRequest;

    public RequestInfoHolder() {
    }

    public RequestInfoHolder(ConstructorTag tag) {
    }
}
