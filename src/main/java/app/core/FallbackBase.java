/*
 * Declares a concrete, empty subclass of AbstractBase with no added members.
 */
package app.core;

public class FallbackBase extends AbstractBase {}
