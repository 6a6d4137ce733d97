package app.core;

/**
 * Makes adapters for the types it supports; returns null for any other type.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type);
}
