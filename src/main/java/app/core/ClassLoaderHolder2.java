/*
 * Static initializer sets VALUE to zero and requests the class loader.
 */
package app.core;

public class ClassLoaderHolder2 {
    public static final int VALUE;

    static {
        VALUE = 0;
        ClassLoaderHolder2.class.getClassLoader();
    }
}
