/*
 * Holds one value, set at construction and never reassigned.
 */
package app.core;

public class ValueHolder3 {

    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }
}
