/*
 * Holds input, context and atn in public mutable fields, all null until set; getErrorInfo is the
 * one abstract method this class adds.
 */
package app.core;

/**
 * A parser of a grammar: it reads tokens from input inside the rule context it is in, over the
 * grammar's state graph (atn). Subclasses say which token is current.
 */
public abstract class BaseParser extends RequestSpec<TimelineItem, Object> {
    public RequestMetadata input;
    public ParserRuleContext context;
    public Object atn;

    /** The token the parser is at. */
    public abstract TimelineItem getErrorInfo();
}
