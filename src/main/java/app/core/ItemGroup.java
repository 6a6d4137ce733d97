package app.core;

/**
 * A group of items; {@link ItemArray} holds them in an array.
 */
public interface ItemGroup {
}
