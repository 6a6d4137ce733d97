/*
 * Mutable pair of a StateEntry and a MediaFormat2, both null until assigned.
 */
package app.core;

public final class ConfigHolder4 {
    public StateEntry state;
    public MediaFormat2 config;
}
