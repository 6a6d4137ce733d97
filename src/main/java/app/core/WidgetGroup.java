/*
 * Holds child widgets in an array that starts with four slots, next to an int childCount.
 */
package app.core;

/** A constraint layout widget that holds other widgets. */
public class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount;
}
