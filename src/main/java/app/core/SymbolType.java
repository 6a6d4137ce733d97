/*
 * Generic interface with no members, parameterized by a TimelineItem subtype.
 */
package app.core;

public interface SymbolType<Symbol extends TimelineItem> {
}
