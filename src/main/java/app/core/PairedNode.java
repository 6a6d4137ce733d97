package app.core;

/**
 * Keeps the first node in left and stores the second node in errorInfo; the info argument is not
 * stored.
 */
public class PairedNode extends RequestException {
    public final ParsedNode left;

    public PairedNode(BaseParser parser, ParserSource source, ParsedNode left, ParsedNode right, NodeInfo info, ParserContext context) {
        // The context is handed to the superclass, while the nodes are set here.
        super(parser, source, context);
        this.left = left;
        this.errorInfo = right;
    }

    public PairedNode(BaseParser parser) {
        // The source, both nodes and then the context are taken from the parser in this order.
        this(parser, parser.source, parser.nextNode(), parser.nextNode(), null, parser.context);
    }
}
