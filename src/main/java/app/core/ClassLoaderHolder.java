package app.core;

/** Simple holder class for static field access. */
public final class ClassLoaderHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
