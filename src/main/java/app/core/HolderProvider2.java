/*
 * Interface for types that expose a Metadata view of themselves.
 */
package app.core;

/**
 * Gives access to a message's metadata view.
 */
public interface HolderProvider2 {
    Metadata getHolder();
}
