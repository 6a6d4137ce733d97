package app.core;

/** Shared instance of an empty implementation. */
public final class NoopFactory implements ConstantHolder {
    public static final ConstantHolder INSTANCE = new NoopFactory();

    public NoopFactory() {
    }
}
