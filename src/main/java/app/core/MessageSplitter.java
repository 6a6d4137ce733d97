package app.core;

/**
 * Splits a long log message into pieces with its strategy.
 */
public final class MessageSplitter {
    public final LineSplitterStrategy strategy;

    public MessageSplitter(LineSplitterStrategy strategy) {
        this.strategy = strategy;
    }

    public Iterable<String> split(String message) {
        return strategy.split(message);
    }
}
