/*
 * Subclass of BaseWrapper that adds no fields or methods of its own.
 */
package app.core;

public final class SetWrapper extends BaseWrapper {
}
