/*
 * Three value kinds: text, percent and plain value.
 */
package app.core;

public enum ValueType {
    TEXT,
    PERCENT,
    VALUE;
}
