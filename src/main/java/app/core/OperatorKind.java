/*
 * Lists the step kinds of a streamed JSON path: root, object key, array index, wildcard and deep
 * scan.
 */
package app.core;

/** The kinds of step a streamed JSON path is made of. */
public enum OperatorKind {
    ROOT,
    OBJECT,
    ARRAY,
    WILDCARD,
    DEEP_SCAN
}
