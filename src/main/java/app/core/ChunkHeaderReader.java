/*
 * Exception built from a parser, storing the parser's error info; the second form takes an
 * explicit rule context and error code instead of the parser's context.
 */
package app.core;

public class ChunkHeaderReader extends RequestException {

    public ChunkHeaderReader(BaseParser bettingParser) {
        super(bettingParser, bettingParser.input, bettingParser.context);
        errorInfo = bettingParser.getErrorInfo();
    }

    public ChunkHeaderReader(BaseParser bettingParser, int errorCode, ParserRuleContext ctx) {
        super(bettingParser, bettingParser.input, ctx);
        this.errorCode = errorCode;
        errorInfo = bettingParser.getErrorInfo();
    }
}
