/*
 * Single-method contract that a sorter calls to rank each item.
 */
package app.core;

/**
 * Gives an item a priority; items with higher values are preferred when a list is sorted.
 */
public interface PriorityFunction {
    int getPriority(Object item);
}
