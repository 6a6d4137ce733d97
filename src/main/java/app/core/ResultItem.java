package app.core;

/**
 * One item of a {@link ResultBundle}.
 */
public class ResultItem {
}
