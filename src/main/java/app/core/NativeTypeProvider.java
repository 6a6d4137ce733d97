/*
 * Supplies the fixed type string "native" through get().
 */
package app.core;

public final class NativeTypeProvider implements Factory {

    @Override
    public final Object get() {
        return "native";
    }

}
