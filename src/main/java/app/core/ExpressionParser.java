/*
 * Turns a path expression string into a ParseValue in two phases. parse first copies the string
 * into a CodePointBuffer builder. It stores one byte per char while every char is at most 0xFF and
 * widens to chars or ints once a larger char appears. That storage is wrapped in a matching
 * CodePointCharStream, lexed, and run through PathParser's start rule, which is driven by hand. A
 * fresh ExpressionParser then walks the tree: visitEmpty creates rootBuilder, step visitors set
 * selectors on the current step, and filter visitors build a filter tree on contextStack. While an
 * operand is being built, valueBuilder is non-null and currentBuilder sends selectors there
 * instead of to the root.
 */
package app.core;

import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class ExpressionParser extends ExpressionVisitorBase {

    /**
     * Created by visitEmpty when the walk starts; parse returns what it builds. Every other
     * visitor expects it to exist already.
     */
    public ParseValue.Builder rootBuilder;
    /**
     * Non-null only while visitArray, visitConst, visitSwitch, visitContinue or visitBlock is
     * visiting its children. Each of them clears it afterwards, so later selectors go back to
     * rootBuilder.
     */
    public ParseValue.Builder valueBuilder;
    /**
     * Replaced with a new ChainBuilder for each filter root. Its stack holds the logical filters
     * still open, and root holds the filter popped most recently.
     */
    public ChainBuilder contextStack;

    public static ParseValue parse(String path) {
        Object sharedState = ExpressionLexer.sharedState;
        int length = path.length();
        // The builder is sized from the string length; the block below grows whichever buffer is
        // active if that is not enough.
        CodePointBuffer.Builder codePointBuilder = new CodePointBuffer.Builder(length, null);
        CharBuffer pathChars = CharBuffer.allocate(path.length());
        // After put, the position sits at the end. The flip that follows makes the chars readable
        // from 0 up to the string length.
        pathChars.put(path);
        ((Buffer) pathChars).flip();
        int remaining = pathChars.remaining();
        // Grow the buffer currently in use so the whole input fits
        int ordinal = codePointBuilder.type.ordinal();
        // Ordinal 0 means byteBuffer is in use, 1 means charBuffer and 2 means intBuffer. Only the
        // active buffer is grown, and its old contents are flipped and copied into the larger one.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && codePointBuilder.intBuffer.remaining() < remaining) {
                    IntBuffer grown = IntBuffer.allocate(
                            CodePointBuffer.Builder.newCapacity(codePointBuilder.intBuffer.capacity() + remaining));
                    ((Buffer) codePointBuilder.intBuffer).flip();
                    grown.put(codePointBuilder.intBuffer);
                    codePointBuilder.intBuffer = grown;
                }
            } else if (codePointBuilder.charBuffer.remaining() < remaining) {
                CharBuffer grown = CharBuffer.allocate(
                        CodePointBuffer.Builder.newCapacity(codePointBuilder.charBuffer.capacity() + remaining));
                ((Buffer) codePointBuilder.charBuffer).flip();
                grown.put(codePointBuilder.charBuffer);
                codePointBuilder.charBuffer = grown;
            }
        } else if (codePointBuilder.byteBuffer.remaining() < remaining) {
            ByteBuffer grown = ByteBuffer.allocate(
                    CodePointBuffer.Builder.newCapacity(codePointBuilder.byteBuffer.capacity() + remaining));
            ((Buffer) codePointBuilder.byteBuffer).flip();
            grown.put(codePointBuilder.byteBuffer);
            codePointBuilder.byteBuffer = grown;
        }
        // CharBuffer.allocate returns an array-backed heap buffer, so the direct array access
        // below is possible for pathChars.
        if (!pathChars.hasArray()) {
            throw new UnsupportedOperationException("TODO");
        }
        int copyOrdinal = codePointBuilder.type.ordinal();
        copy:
        {
            // Byte mode copies straight between backing arrays. The indexes in and out are
            // absolute, because they include each buffer's arrayOffset, so they have to be
            // converted back before the buffer positions are set.
            if (copyOrdinal == 0) {
                char[] source = pathChars.array();
                int sourceOffset = pathChars.arrayOffset();
                int in = pathChars.position() + sourceOffset;
                int sourceEndOffset = pathChars.arrayOffset();
                int end = pathChars.limit() + sourceEndOffset;
                byte[] target = codePointBuilder.byteBuffer.array();
                int targetOffset = codePointBuilder.byteBuffer.arrayOffset();
                int out = codePointBuilder.byteBuffer.position() + targetOffset;
                while (in < end) {
                    char c = source[in];
                    // A char up to 0xFF fits in one byte without loss. For example, "$.a" and 'é'
                    // (0xE9) stay in byte mode.
                    if (c <= '\u00ff') {
                        target[out] = (byte) (c & 0xff);
                        in++;
                        out++;
                        continue;
                    }
                    ((Buffer) pathChars).position(in - pathChars.arrayOffset());
                    ByteBuffer bytes = codePointBuilder.byteBuffer;
                    ((Buffer) bytes).position(out - bytes.arrayOffset());
                    // An ordinary wide char such as 'λ' (0x3BB) switches to char mode. A high
                    // surrogate switches to int mode, because it starts a pair that forms a single
                    // code point above 0xFFFF.
                    if (!Character.isHighSurrogate(c)) {
                        // Widen the stored bytes to chars and continue in char mode
                        int left = pathChars.remaining();
                        ((Buffer) codePointBuilder.byteBuffer).flip();
                        // The new capacity is the larger of the stored bytes plus the input left
                        // and half the old byte capacity.
                        CharBuffer widened = CharBuffer.allocate(Math.max(codePointBuilder.byteBuffer.remaining() + left,
                                codePointBuilder.byteBuffer.capacity() / 2));
                        while (codePointBuilder.byteBuffer.hasRemaining()) {
                            // The & 0xff keeps bytes 0x80–0xFF as chars 0x80–0xFF instead of
                            // sign-extending them.
                            widened.put((char) (codePointBuilder.byteBuffer.get() & 0xff));
                        }
                        codePointBuilder.type = CodePointBuffer.Type.CHAR;
                        codePointBuilder.byteBuffer = null;
                        codePointBuilder.charBuffer = widened;
                        codePointBuilder.appendToChars(pathChars);
                        // Leaving the labelled block skips the position sync after the loop,
                        // because appendToChars has already taken the rest of the input.
                        break copy;
                    }
                    // Widen the stored bytes to ints and continue in code point mode
                    int left = pathChars.remaining();
                    ((Buffer) codePointBuilder.byteBuffer).flip();
                    IntBuffer widened = IntBuffer.allocate(Math.max(codePointBuilder.byteBuffer.remaining() + left,
                            codePointBuilder.byteBuffer.capacity() / 4));
                    while (codePointBuilder.byteBuffer.hasRemaining()) {
                        widened.put(codePointBuilder.byteBuffer.get() & 0xff);
                    }
                    codePointBuilder.type = CodePointBuffer.Type.INT;
                    codePointBuilder.byteBuffer = null;
                    codePointBuilder.intBuffer = widened;
                    codePointBuilder.appendToInts(pathChars);
                    break copy;
                }
                ((Buffer) pathChars).position(in - pathChars.arrayOffset());
                ByteBuffer bytes = codePointBuilder.byteBuffer;
                ((Buffer) bytes).position(out - bytes.arrayOffset());
            } else if (copyOrdinal != 1) {
                if (copyOrdinal == 2) {
                    codePointBuilder.appendToInts(pathChars);
                }
            } else {
                codePointBuilder.appendToChars(pathChars);
            }
        }
        // Flip the active buffer so it reads from its start up to the last position written.
        int flipOrdinal = codePointBuilder.type.ordinal();
        if (flipOrdinal != 0) {
            if (flipOrdinal != 1) {
                if (flipOrdinal == 2) {
                    ((Buffer) codePointBuilder.intBuffer).flip();
                }
            } else {
                ((Buffer) codePointBuilder.charBuffer).flip();
            }
        } else {
            ((Buffer) codePointBuilder.byteBuffer).flip();
        }
        CodePointBuffer.Type type = codePointBuilder.type;
        ByteBuffer byteBuffer = codePointBuilder.byteBuffer;
        CharBuffer charBuffer = codePointBuilder.charBuffer;
        IntBuffer intBuffer = codePointBuilder.intBuffer;
        CodePointBuffer codePoints = new CodePointBuffer(type, byteBuffer, charBuffer, intBuffer, null);
        // The stream class matches the storage type. Each one receives the position, the remaining
        // count, the backing array and its offset, and uses "<unknown>" as the source name.
        int streamOrdinal = type.ordinal();
        CodePointCharStream chars;
        if (streamOrdinal != 0) {
            if (streamOrdinal != 1) {
                if (streamOrdinal != 2) {
                    // The three ordinals above cover every branch that stores data, so this throw
                    // is only reached for any further type.
                    throw new UnsupportedOperationException("Not reached");
                }
                int position = codePoints.position();
                int size = codePoints.remaining();
                int[] data = codePoints.intBuffer.array();
                int offset = codePoints.arrayOffset();
                chars = new CodePointCharStream.IntArrayStream(position, size, "<unknown>", data, offset, null);
            } else {
                int position = codePoints.position();
                int size = codePoints.remaining();
                char[] data = codePoints.charBuffer.array();
                int offset = codePoints.arrayOffset();
                chars = new CodePointCharStream.CharArrayStream(position, size, "<unknown>", data, offset, null);
            }
        } else {
            int position = codePoints.position();
            int size = codePoints.remaining();
            byte[] data = codePoints.byteBuffer.array();
            int offset = codePoints.arrayOffset();
            chars = new CodePointCharStream.ByteArrayStream(position, size, "<unknown>", data, offset, null);
        }
        ExpressionLexer lexer = new ExpressionLexer(chars);
        TokenBuffer tokens = new TokenBuffer(lexer);

        PathParser parser = new PathParser(tokens);
        // The error strategy is installed before the rule is entered, so the sync, report and
        // recover calls below all use it.
        parser.errorHandler = new ParserErrorStrategy();

        ParserContext parentCtx = parser.context;
        int state = parser.state;
        // The start context is linked to the parser's current context and state before enterRule
        // makes it current.
        PathParser.EmptyContext startCtx = new PathParser.EmptyContext(parentCtx, state);
        parser.enterRule(startCtx, 0);
        try {
            parser.enterOuterAlt(startCtx, 1);
            // Each state value is set before the step it labels, so sync and error reporting see
            // the current position in the rule.
            parser.state = 38;
            // Every path must begin with token type 1.
            parser.match(1);
            parser.state = 42;
            parser.errorHandler.sync(parser);
            // Parse segments while the next token can start one
            for (int next = parser.input.lookAhead(1);
                 (next & ~0x3f) == 0 && (1L << next & 0x27cL) != 0L;
                 next = parser.input.lookAhead(1)) {
                parser.state = 39;
                parser.parseSegment();
                parser.state = 44;
                parser.errorHandler.sync(parser);
            }
            parser.state = 46;
            parser.errorHandler.sync(parser);
            // Token 10 starts the optional trailing filter; any other lookahead skips it.
            if (parser.input.lookAhead(1) == 10) {
                parser.state = 45;
                parser.parseFilter();
            }
            parser.state = 48;
            // Matching -1 requires end of input, so tokens left after the path or filter raise a
            // syntax error.
            parser.match(-1);
        } catch (SyntaxException e) {
            parser.errorHandler.reportError(parser, e);
            parser.errorHandler.recover(parser, e);
        } finally {
            // exitRule runs on both the normal and the error path, so the parser's context is
            // always unwound.
            parser.exitRule();
        }

        ExpressionParser parseValueBuilder = new ExpressionParser();

        // The walk starts at the start context, so visitEmpty runs first and creates rootBuilder
        // before any child visitor uses it.
        startCtx.accept(parseValueBuilder);

        ParseValue pathValue = parseValueBuilder.rootBuilder.build();

        return pathValue;
    }

    @Override
    public Void visitNumber(PathParser.NumberContext ctx) {
        currentBuilder().current.setSelector(WildcardSelector.INSTANCE);
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitExpression(PathParser.ExpressionContext ctx) {
        Void result;
        if (ctx.getTerminal(19, 0) != null) {
            ChainBuilder chain = this.contextStack;
            AndFilter filter = new AndFilter();
            if (!chain.stack.isEmpty()) {
                chain.append(filter);
            }
            chain.stack.push(filter);
            result = (Void) visitChildren(ctx);
            this.contextStack.root = this.contextStack.stack.pop();
        } else if (ctx.getTerminal(20, 0) != null) {
            ChainBuilder chain = this.contextStack;
            OrFilter filter = new OrFilter();
            if (!chain.stack.isEmpty()) {
                chain.append(filter);
            }
            chain.stack.push(filter);
            result = (Void) visitChildren(ctx);
            this.contextStack.root = this.contextStack.stack.pop();
        } else if (ctx.getTerminal(21, 0) != null) {
            ChainBuilder chain = this.contextStack;
            NotFilter filter = new NotFilter();
            if (!chain.stack.isEmpty()) {
                chain.append(filter);
            }
            chain.stack.push(filter);
            result = (Void) visitChildren(ctx);
            this.contextStack.root = this.contextStack.stack.pop();
        } else {
            result = (Void) visitChildren(ctx);
        }

        return result;
    }

    @Override
    public Void visitSlice(PathParser.SliceContext ctx) {
        int i = 0;
        // Each token of type 23 has its first and last characters stripped, so 'a' becomes a.
        // Token text must be at least two characters long, or substring throws. Duplicate names
        // collapse in the HashSet.
        String[] fieldNames = new String[ctx.getTerminals(23).size()];
        Iterator<TerminalNode> it = ctx.getTerminals(23).iterator();

        while (it.hasNext()) {
            TerminalNode term = it.next();
            String text = term.getText();
            text = text.substring(1, text.length() - 1);
            fieldNames[i] = text;
            i++;
        }

        // The name set becomes the selector of the current step; no new step is started here.
        currentBuilder().current.setSelector(new NameSetSelector(new HashSet<>(Arrays.asList(fieldNames))));

        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitFilterRoot(PathParser.FilterRootContext ctx) {
        // A filter is a step of its own over every element; the filter tree is built fresh for each
        // filter root.
        this.rootBuilder.nextStep();
        this.rootBuilder.current.setSelector(WildcardSelector.INSTANCE);
        this.contextStack = new ChainBuilder();
        Void result = (Void) visitChildren(ctx);
        // root is read only after every child has been visited, so it holds the outermost filter
        // that visitExpression popped.
        this.rootBuilder.current.filter = this.contextStack.root;
        return result;
    }

    @Override
    public Void visitEmpty(PathParser.EmptyContext ctx) {
        this.rootBuilder = ParseValue.Builder.create();
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitArray(PathParser.ArrayContext ctx) {
        this.valueBuilder = ParseValue.Builder.create();
        Void result = (Void) visitChildren(ctx);
        ParseValue value = this.valueBuilder.build();
        this.contextStack.append(new ObjectFilter(value));
        this.valueBuilder = null;

        return result;
    }

    @Override
    public Void visitConst(PathParser.ConstContext ctx) {
        this.valueBuilder = ParseValue.Builder.create();
        Void result = (Void) visitChildren(ctx);
        ParseValue value = this.valueBuilder.build();
        // The number comes from the token 22 text, for example "3.5" becomes BigDecimal 3.5.
        // Malformed text makes the BigDecimal constructor throw NumberFormatException.
        this.contextStack.append(new EqualsNumberFilter(value, new BigDecimal(ctx.getTerminal(22, 0).getText())));
        this.valueBuilder = null;

        return result;
    }

    @Override
    public Void visitNameList(PathParser.NameListContext ctx) {
        Integer[] indices=new Integer[ctx.getTerminals(22).size()];
        int offset =0;
        for (Iterator<TerminalNode> it = ctx.getTerminals(22).iterator(); it.hasNext(); offset++) {
            indices[offset]=Integer.parseInt(it.next().getText());
        }
        this.currentBuilder().current.setSelector(new IndexSetSelector(new HashSet<>(Arrays.asList(indices))));
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitChild(PathParser.ChildContext ctx) {
        Integer start = null;
        Integer end = null;
        for (ParseNode node : ctx.children) {
            if (node instanceof TerminalNode) {
                TerminalNode term = (TerminalNode) node;
                if (term.getSymbol().getType() == 18) {
                    start = end;
                    end = null;
                } else if (term.getSymbol().getType() == 22) {
                    end = Integer.parseInt(term.getText());
                }
            }
        }
        // Sets the slice on the value builder when one is open, else on the root.
        this.currentBuilder().current.setSelector(new SliceSelector(start, end));
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitString(PathParser.StringContext ctx2) {
        this.currentBuilder().current.setSelector(WildcardSelector.INSTANCE);
        return (Void) visitChildren(ctx2);
    }

    @Override
    public Void visitNegation(PathParser.NegationContext ctx) {
        this.currentBuilder().current.setSelector(WildcardSelector.INSTANCE);
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitSimple(PathParser.SimpleContext ctx2) {
        currentBuilder().nextStep();
        return (Void) visitChildren(ctx2);
    }

    @Override
    public Void visitSwitch(PathParser.SwitchContext ctx) {
        this.valueBuilder = ParseValue.Builder.create();
        Void result = (Void) visitChildren(ctx);
        ParseValue value = this.valueBuilder.build();
        String text = ctx.getTerminal(23, 0).getText();
        text = text.substring(1, text.length() - 1);
        this.contextStack.append(new EqualsStringFilter(value, text));
        this.valueBuilder = null;
        return result;
    }
    @Override
    public Void visitComparison(PathParser.ComparisonContext ctx) {
        ParseValue.Builder builder = this.currentBuilder();
        builder.nextStep();
        String text = ctx.getTerminal(24, 0).getText();
        builder.current.setSelector(new NameSelector(text));
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitContinue(PathParser.ContinueContext ctx) {
        this.valueBuilder = ParseValue.Builder.create();
        Void result = (Void) visitChildren(ctx);
        ParseValue value = this.valueBuilder.build();
        this.contextStack.append(new GreaterThanFilter(value, new BigDecimal(ctx.getTerminal(22, 0).getText())));
        this.valueBuilder = null;
        return result;
    }

    @Override
    public Void visitExists(PathParser.ExistsContext ctx) {
        ParseValue.Builder builder = this.currentBuilder();
        int fieldIdx = Integer.parseInt(ctx.getTerminal(22, 0).getText());
        builder.current.setSelector(new IndexSelector(fieldIdx));
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitIndex(PathParser.IndexContext ctx) {
        ParseValue.Builder builder = this.currentBuilder();
        String fieldName = ctx.getTerminal(24, 0).getText();
        builder.current.setSelector(new NameSelector(fieldName));
        return (Void) visitChildren(ctx);
    }

    @Override
    public Void visitBlock(PathParser.BlockContext ctx) {
        this.valueBuilder = ParseValue.Builder.create();
        Void result = (Void) visitChildren(ctx);
        ParseValue value = this.valueBuilder.build();
        this.contextStack.append(new LessThanFilter(value, new BigDecimal(ctx.getTerminal(22, 0).getText())));
        this.valueBuilder = null;
        return result;
    }
    /**
     * Returns the operand builder while an operand is being built, and rootBuilder otherwise.
     */
    public final ParseValue.Builder currentBuilder() {
        return this.valueBuilder == null ? this.rootBuilder : this.valueBuilder;
    }
}
