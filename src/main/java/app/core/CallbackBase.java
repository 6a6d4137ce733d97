/*
 * Subclass of AbstractHolder that declares no members of its own.
 */
package app.core;

public class CallbackBase extends AbstractHolder {
}
