/*
 * Abstract subclass of AdOverlayActivity that declares no members of its own.
 */
package app.core;

public abstract class AbstractPlugin extends AdOverlayActivity {}
