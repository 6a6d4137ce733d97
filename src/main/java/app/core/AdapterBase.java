package app.core;

/**
 * Base of the adapter classes that add nothing of their own.
 */
public class AdapterBase {
}
