/*
 * Factory whose get() returns a new IntTriple holding 15, 16 and 1005 on every call.
 */
package app.core;

public final class ConfigProvider2 implements Factory {
    @Override
    public final Object get() {
        return new IntTriple(15, 16, 1005);
    }
}
