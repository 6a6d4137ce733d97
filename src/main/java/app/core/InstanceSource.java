/*
 * Minimal supplier contract: one call returns one object.
 */
package app.core;

/**
 * Gives an instance on request.
 */
public interface InstanceSource {
    Object get();
}
