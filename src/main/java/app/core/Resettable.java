/*
 * Declares a completion query and an attach step that takes a ResettableTarget.
 */
package app.core;

public interface Resettable {
    boolean isComplete();

    void attach(ResettableTarget target);
}
