package app.core;

/**
 * Keeps the first node in left and stores the second node in errorInfo; the info argument is not
 * stored.
 */
public class PairedNode extends RequestException {
    public final TimelineItem left;

    public PairedNode(BaseParser parser, RequestMetadata source, TimelineItem left, TimelineItem right, ParseState info, ParserRuleContext context) {
        // The context is handed to the superclass, while the nodes are set here.
        super(parser, source, context);
        this.left = left;
        this.errorInfo = right;
    }

    public PairedNode(BaseParser parser) {
        // The source, both nodes and then the context are taken from the parser in this order.
        this(parser, parser.input, parser.getErrorInfo(), parser.getErrorInfo(), null, parser.context);
    }
}
