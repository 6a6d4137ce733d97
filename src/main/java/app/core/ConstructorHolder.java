/*
 * Holds no state; its constructor ignores the MediaFormat2 it receives.
 */
package app.core;

public final class ConstructorHolder {

    public ConstructorHolder(MediaFormat2 format) {
    }
}
