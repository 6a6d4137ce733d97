/*
 * Contract for objects that expose a label and can be bound to a target.
 */
package app.core;

public interface Labeled {
    String getLabel();

    void bind(LabelTarget bindingId);
}
