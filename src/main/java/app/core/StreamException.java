/*
 * An IOException subtype with no added state or constructors.
 */
package app.core;

import java.io.IOException;

public final class StreamException extends IOException {}
