package app.core;

/**
 * Exposes the current item, count and position, along with the symbol type and the formatter.
 */
public interface TimelineOwner {
    TimelineItem getItem();
    int getCount();
    int getPosition();
    SymbolType<?> getSymbolType();
    LabelFormatter getFormatter();
}
