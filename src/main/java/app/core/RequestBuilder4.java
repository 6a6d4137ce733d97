/*
 * Keeps a registry of RequestProto primitives and is itself a RequestProto, adding nothing else.
 */
package app.core;

/**
 * The {@link RequestProto} made from all primitives of a registry, one per key.
 */
public final class RequestBuilder4 implements RequestProto {
    public final PrimitiveRegistry<RequestProto> primitives;

    public RequestBuilder4(PrimitiveRegistry<RequestProto> primitives) {
        this.primitives = primitives;
    }
}
