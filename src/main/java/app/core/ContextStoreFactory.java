/*
 * Exposes one shared INSTANCE whose create() takes the Context from the registry and sets up
 * AdsRuntime. It then combines the runtime instance with a chosen encoding set and a
 * TransportDestination into an EncodingAwareFactory.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ContextStoreFactory implements ComponentCreator {

    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory();

    // Initializes the runtime from the context and builds a factory for the supported encodings.
    @Override
    public final Object create(ComponentProvider componentProvider) {

        AdsRuntime.initialize(((ComponentRegistry2) componentProvider).get(Context.class));
        AdsRuntime instance = AdsRuntime.getInstance();

        Encodings encoding = Encodings.encoding;

        Objects.requireNonNull(instance);
        Set encodingSet;
        // When the encoding is a Flag, the factory gets a read-only view of Encodings.encodings;
        // otherwise it supports only a single "proto" encoding.
        if (encoding instanceof Flag) {
            Objects.requireNonNull(encoding);
            encodingSet = Collections.unmodifiableSet(Encodings.encodings);
        } else {
            encodingSet = Collections.singleton(new PayloadEncoding("proto"));
        }
        TransportDestination.Builder newBuilder = TransportDestination.newBuilder();
        Objects.requireNonNull(encoding);
        newBuilder.setName("");
        // The destination carries the encoding's payload bytes, written straight into the
        // builder's payload field before build().
        byte[] bytes = encoding.getPayloadBytes();
        Proto.Builder builder = (Proto.Builder) newBuilder;
        builder.payload = bytes;
        TransportDestination build = builder.build();
        EncodingAwareFactory encodingAwareFactory = new EncodingAwareFactory(encodingSet, build, instance);
        return encodingAwareFactory;
    }
}
