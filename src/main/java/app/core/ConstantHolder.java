/*
 * Interface constant set once, when the interface is initialized, to 0.
 */
package app.core;

public interface ConstantHolder {
    public static final int VALUE = initValue();

    static int initValue() {
        return 0;
    }
}
