/*
 * Creates a Translator for a given ad context; each implementation chooses the concrete result.
 */
package app.core;

public interface ParserFactory {

    Translator create(final AdContext adContext);
}
