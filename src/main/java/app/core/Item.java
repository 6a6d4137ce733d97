package app.core;

/**
 * One item of an {@link ItemGroup}.
 */
public class Item {
}
