/*
 * Parsing keeps one cursor, context, that points at the rule being built. Each rule method enters
 * a new context, which attaches itself to the current one as a child. It then matches tokens,
 * which become leaves of that context, and leaves again in a finally block, so a failed parse
 * still leaves context pointing at the outer rule. The choice between rules is made by peeking at
 * the next one to three tokens, or for comparisons by scanning ahead to the operator, so the
 * parser never backtracks. Filter expressions are handled by precedence climbing: a new parent
 * context is spliced above the finished left operand.
 */
package app.core;

/**
 * Parses the tokens of a JSON path into a tree of rule contexts, by recursive descent over the
 * JSON path grammar (token types as in ExpressionLexer). ExpressionParser.parse reads the top
 * rule, path, itself and calls parseSegment and parseFilter for the rules inside it.
 */
public class PathParser {
    public TokenBuffer input;
    /**
     * The rule being built; every new context and every matched token is attached to it.
     */
    public ParserContext context;
    /**
     * Passed to each new context as its invoking state.
     */
    public int state = -1;
    public ParserErrorStrategy errorHandler = new ParserErrorStrategy();

    public PathParser(TokenBuffer input) {
        this.input = input;
    }

    /** Makes ctx the current rule and adds it to its parent's children; ruleIndex as in the contexts below. */
    public void enterRule(ParserContext ctx, int ruleIndex) {
        this.context = ctx;
        // A context with no parent, such as the top rule, is made current but is attached to
        // nothing.
        if (ctx.parent != null) {
            ctx.parent.children.add(ctx);
        }
    }

    /**
     * Only moves the cursor; the alternative number plays no part in the tree.
     */
    public void enterOuterAlt(ParserContext ctx, int alt) {
        this.context = ctx;
    }

    public void exitRule() {
        // Every enterRule is paired with this call in a finally block, so the cursor always
        // returns to the enclosing rule, even when a SyntaxException unwinds.
        this.context = this.context.parent;
    }

    /** Adds the current token to the current rule when it has the given type, else fails. */
    public TerminalNode match(int type) {
        // token(1) is the current, not yet consumed, token.
        PathToken token = this.input.token(1);
        if (token.type != type) {
            // Fails before consuming anything, so the input still stands at the offending token.
            throw new SyntaxException("Unexpected '" + token.text + "' in JSON path");
        }
        TerminalNode node = new TerminalNode(token, this.context);
        this.context.children.add(node);
        this.input.consume();
        return node;
    }

    /**
     * These are the same token types that parseSegment branches on; parseComparison uses this to
     * decide whether another segment follows.
     */
    public static boolean isSegmentStart(int type) {
        return type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 9;
    }

    /** relativePath: one segment of the path. */
    public void parseSegment() {
        enterRule(new SimpleContext(this.context, this.state), 1);
        try {
            // Two tokens are needed because '..' alone is a search, while '..' followed by a KEY
            // is a searchChild.
            int next = this.input.lookAhead(1);
            int after = this.input.lookAhead(2);
            // For example, "..price" gives a ComparisonContext holding the '..' and KEY leaves; a
            // bare ".." followed by '[' falls to the next branch.
            if (next == 2 && after == ExpressionLexer.KEY) {
                rule(new ComparisonContext(this.context, this.state), 2, 2, ExpressionLexer.KEY);
            } else if (next == 2) {
                rule(new SearchContext(this.context, this.state), 3, 2);
            } else if (next == 3) {
                rule(new NumberContext(this.context, this.state), 4, 3);
            } else if (next == 4) {
                rule(new StringContext(this.context, this.state), 5, 4);
            } else if (next == 5) {
                rule(new NegationContext(this.context, this.state), 6, 5);
            } else if (next == 9) {
                // A childNode is '.' then KEY, for example ".name".
                rule(new IndexContext(this.context, this.state), 10, 9, ExpressionLexer.KEY);
            } else if (next == 6) {
                // For '[' the second token, already peeked, goes along so that parseBracket only
                // has to peek one more.
                parseBracket(after);
            } else {
                // Any other token cannot start a segment, so the whole path is rejected here.
                throw new SyntaxException("Unexpected '" + this.input.token(1).text + "' in JSON path");
            }
        } finally {
            // Closes the SimpleContext; the segment's own rule is always its single child.
            exitRule();
        }
    }

    /** A rule of fixed tokens. */
    public final void rule(ParserContext ctx, int ruleIndex, int... types) {
        enterRule(ctx, ruleIndex);
        try {
            for (int type : types) {
                match(type);
            }
        } finally {
            exitRule();
        }
    }

    /** index, indexes, slicing or childrenNode, told apart by the tokens after '['. */
    public final void parseBracket(int after) {
        // Telling index, indexes and slicing apart needs the token after the number as well.
        int third = this.input.lookAhead(3);
        // For example, "[3]" has NUMBER then ']', so it becomes an index.
        if (after == ExpressionLexer.NUMBER && third == 7) {
            rule(new ExistsContext(this.context, this.state), 7, 6, ExpressionLexer.NUMBER, 7);
        } else if (after == ExpressionLexer.NUMBER && third == 8) {
            enterRule(new NameListContext(this.context, this.state), 8);
            try {
                list(ExpressionLexer.NUMBER);
            } finally {
                exitRule();
            }
        } else if (after == 18 || (after == ExpressionLexer.NUMBER && third == 18)) {
            enterRule(new ChildContext(this.context, this.state), 9);
            try {
                match(6);
                // Start and end are each optional, so "[:]" matches '[', ':' and ']' alone.
                if (this.input.lookAhead(1) == ExpressionLexer.NUMBER) {
                    match(ExpressionLexer.NUMBER);
                }
                match(18);
                if (this.input.lookAhead(1) == ExpressionLexer.NUMBER) {
                    match(ExpressionLexer.NUMBER);
                }
                match(7);
            } finally {
                exitRule();
            }
        } else if (after == ExpressionLexer.QUOTED_STRING) {
            enterRule(new SliceContext(this.context, this.state), 11);
            try {
                list(ExpressionLexer.QUOTED_STRING);
            } finally {
                exitRule();
            }
        } else {
            // The message names the token after '[', which fitted no bracket form.
            throw new SyntaxException("Unexpected '" + this.input.token(2).text + "' after '[' in JSON path");
        }
    }

    /** '[' item (',' item)* ']' */
    public final void list(int type) {
        match(6);
        match(type);
        while (this.input.lookAhead(1) == 8) {
            match(8);
            match(type);
        }
        match(7);
    }

    /** filter: '[?(' filterExpr ')]' */
    public void parseFilter() {
        // Wraps the whole filter expression; the opening and closing tokens become its first and
        // last leaves.
        enterRule(new FilterRootContext(this.context, this.state), 12);
        try {
            match(10);
            // Precedence 0, so both '&&' and '||' may appear at the top of the filter.
            parseExpression(0);
            match(11);
        } finally {
            exitRule();
        }
    }

    /**
     * filterExpr, where '&&' binds closer than '||' and both group from the left. Precedence 0
     * takes both operators, 1 only '&&', 2 neither.
     */
    public final void parseExpression(int precedence) {
        // Trace "a && b || c" at precedence 0. E1 parses a, and '&&' wraps E1 in E2. b is parsed
        // at precedence 2, which stops at '||'. '||' then wraps E2 in E4, and c is parsed at
        // precedence 1. The result is E4(E2(E1(a), '&&', E3(b)), '||', E5(c)), which is left
        // grouping with '&&' tighter. ctx tracks the outermost wrapper built so far.
        ParserContext ctx = new ExpressionContext(this.context, this.state);
        enterRule(ctx, 13);
        try {
            // '!' must be followed by '(' and a full expression in parentheses. The inner
            // expression starts again at precedence 0, so it may use both operators.
            if (this.input.lookAhead(1) == 21) {
                match(21);
                match(12);
                parseExpression(0);
                match(13);
            } else {
                parseComparison();
            }
            while (true) {
                int next = this.input.lookAhead(1);
                // Only precedence 0 or 1 may take '&&'.
                if (next == 19 && precedence <= 1) {
                    ctx = wrap(ctx);
                    match(19);
                    // The right operand is parsed at precedence 2, so it stops at the next
                    // operator; a chain of '&&' therefore groups from the left.
                    parseExpression(2);
                } else if (next == 20 && precedence == 0) {
                    ctx = wrap(ctx);
                    match(20);
                    // The right operand of '||' is parsed at precedence 1, so it takes any '&&'
                    // that follows, which makes '&&' bind closer.
                    parseExpression(1);
                } else {
                    break;
                }
            }
        } finally {
            // After wraps, context is the outermost wrapper, whose parent is the expression's
            // original parent, so the cursor ends up where it began.
            exitRule();
        }
    }

    /** Puts a new expression in the place of ctx, with ctx as its first child, and makes it current. */
    public final ParserContext wrap(ParserContext ctx) {
        // The new node takes ctx's parent and invoking state, so it sits exactly where ctx was.
        ParserContext outer = new ExpressionContext(ctx.parent, ctx.invokingState);
        // ctx was added to its parent's children when it was entered, and as the latest child.
        // lastIndexOf finds that slot and swaps in the wrapper. This needs ctx to have a parent.
        ctx.parent.children.set(ctx.parent.children.lastIndexOf(ctx), outer);
        ctx.parent = outer;
        outer.children.add(ctx);
        // Making the wrapper current means the operator and right operand are attached to it, and
        // the enclosing exitRule climbs out of it.
        this.context = outer;
        return outer;
    }

    /** filterExist, filterGtNum, filterLtNum, filterEqualNum or filterEqualStr, told apart by the operator after the path. */
    public final void parseComparison() {
        // Token 1 is '@'. The scan starts at token 2 and skips the path tokens until it meets a
        // comparison operator, a logical operator, a closing token or the end of input (-1).
        int i = 2;
        int operator = this.input.lookAhead(i);
        // For example, "@.price > 10" peeks '.', KEY and then '>' at i = 4, which selects the
        // filterGtNum context.
        while (operator != 15 && operator != 16 && operator != 17 && operator != 19 && operator != 20
                && operator != 13 && operator != 11 && operator != -1) {
            operator = this.input.lookAhead(++i);
        }
        int value = ExpressionLexer.NUMBER;
        if (operator == 15) {
            enterRule(new ContinueContext(this.context, this.state), 15);
        } else if (operator == 16) {
            enterRule(new BlockContext(this.context, this.state), 16);
        } else if (operator == 17 && this.input.lookAhead(i + 1) == ExpressionLexer.QUOTED_STRING) {
            enterRule(new SwitchContext(this.context, this.state), 18);
            value = ExpressionLexer.QUOTED_STRING;
        } else if (operator == 17) {
            enterRule(new ConstContext(this.context, this.state), 17);
        } else {
            enterRule(new ArrayContext(this.context, this.state), 14);
            // 0 marks a bare existence test, so no operator or value is matched after the path.
            operator = 0;
        }
        try {
            // Matches the leading '@' under the chosen comparison context.
            match(14);
            // A do-while loop, because at least one segment must follow '@'.
            do {
                parseSegment();
            } while (isSegmentStart(this.input.lookAhead(1)));
            if (operator != 0) {
                // value defaults to NUMBER and becomes QUOTED_STRING only in the filterEqualStr
                // case.
                match(operator);
                match(value);
            }
        } finally {
            exitRule();
        }
    }

    /** Rule 0, path: '$' relativePath* filter? EOF */
    public static class EmptyContext extends ParserContext {
        public EmptyContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        /**
         * Each context sends the visitor to the visit method for its own class, so a visitor
         * handles each rule by method instead of by type checks.
         */
        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitEmpty(this);
        }
    }

    /** Rule 1, relativePath: one path segment */
    public static class SimpleContext extends ParserContext {
        public SimpleContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitSimple(this);
        }
    }

    /** Rule 2, searchChild: '..' KEY */
    public static class ComparisonContext extends ParserContext {
        public ComparisonContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitComparison(this);
        }
    }

    /** Rule 3, search: '..' */
    public static class SearchContext extends ParserContext {
        public SearchContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitSearch(this);
        }
    }

    /** Rule 4, anyChild: '.*' */
    public static class NumberContext extends ParserContext {
        public NumberContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitNumber(this);
        }
    }

    /** Rule 5, anyIndex: '[*]' */
    public static class StringContext extends ParserContext {
        public StringContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitString(this);
        }
    }

    /** Rule 6, any: '*' */
    public static class NegationContext extends ParserContext {
        public NegationContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitNegation(this);
        }
    }

    /** Rule 7, index: '[' NUM ']' */
    public static class ExistsContext extends ParserContext {
        public ExistsContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitExists(this);
        }
    }

    /** Rule 8, indexes: '[' NUM (',' NUM)* ']' */
    public static class NameListContext extends ParserContext {
        public NameListContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitNameList(this);
        }
    }

    /** Rule 9, slicing: '[' NUM? ':' NUM? ']' */
    public static class ChildContext extends ParserContext {
        public ChildContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitChild(this);
        }
    }

    /** Rule 10, childNode: '.' KEY */
    public static class IndexContext extends ParserContext {
        public IndexContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitIndex(this);
        }
    }

    /** Rule 11, childrenNode: '[' QUOTED_STRING (',' QUOTED_STRING)* ']' */
    public static class SliceContext extends ParserContext {
        public SliceContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitSlice(this);
        }
    }

    /** Rule 12, filter: '[?(' filterExpr ')]' */
    public static class FilterRootContext extends ParserContext {
        public FilterRootContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitFilterRoot(this);
        }
    }

    /** Rule 13, filterExpr: '!' '(' filterExpr ')' | filterExpr '&&' filterExpr | filterExpr '||' filterExpr | a comparison */
    public static class ExpressionContext extends ParserContext {
        public ExpressionContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitExpression(this);
        }
    }

    /** Rule 14, filterExist: '@' relativePath+ */
    public static class ArrayContext extends ParserContext {
        public ArrayContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitArray(this);
        }
    }

    /** Rule 15, filterGtNum: '@' relativePath+ '>' NUM */
    public static class ContinueContext extends ParserContext {
        public ContinueContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitContinue(this);
        }
    }

    /** Rule 16, filterLtNum: '@' relativePath+ '<' NUM */
    public static class BlockContext extends ParserContext {
        public BlockContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitBlock(this);
        }
    }

    /** Rule 17, filterEqualNum: '@' relativePath+ '==' NUM */
    public static class ConstContext extends ParserContext {
        public ConstContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitConst(this);
        }
    }

    /** Rule 18, filterEqualStr: '@' relativePath+ '==' QUOTED_STRING */
    public static class SwitchContext extends ParserContext {
        public SwitchContext(ParserContext parent, int invokingState) {
            super(parent, invokingState);
        }

        @Override
        public Object accept(ExpressionVisitorBase visitor) {
            return visitor.visitSwitch(this);
        }
    }
}
