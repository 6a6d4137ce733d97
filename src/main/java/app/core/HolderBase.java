package app.core;

/**
 * Base of the holder classes that add nothing of their own.
 */
public class HolderBase {
}
