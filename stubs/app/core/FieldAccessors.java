// Stand-in for the ads SDK's field accessors of a settings item.
package app.core;

/** Reads an item's fields through an accessor. */
public class FieldAccessors {
    /** Reads the boolean and the int field of an item. */
    public interface Accessor {
        boolean getBoolean(Object item);

        int getInt(Object item);
    }
}
