package app.core;

/**
 * Declares no members; T and U only parameterize the type.
 */
public interface Converter<T, U> {}
