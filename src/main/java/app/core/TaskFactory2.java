package app.core;

/**
 * The JSON provider the streaming matcher's filters and value holders are given: it reads the
 * values of a parsed document as {@link SelectionContext} does.
 */
public interface TaskFactory2 extends SelectionContext {
}
