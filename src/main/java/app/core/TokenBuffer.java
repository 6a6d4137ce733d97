/*
 * Pulls tokens from the lexer lazily into a growing list and keeps a cursor index into it, so
 * look-ahead of any depth never rereads input. consume moves the cursor, and the first token of
 * type -1 ends all reading from the lexer.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Buffers the tokens of a lexer so the parser can look ahead of the current one. */
public class TokenBuffer {
    public ExpressionLexer lexer;
    public List<PathToken> tokens = new ArrayList<PathToken>();
    public int index;

    public TokenBuffer(ExpressionLexer lexer) {
        this.lexer = lexer;
    }

    /** The token i places ahead (1 = the current one); past the end, the end token. */
    public PathToken token(int i) {
        int wanted = this.index + i - 1;
        while (this.tokens.size() <= wanted) {
            // Stops at the first -1 token, so the lexer is never asked again after the end and any
            // request past it returns that end token.
            if (!this.tokens.isEmpty() && this.tokens.get(this.tokens.size() - 1).type == -1) {
                return this.tokens.get(this.tokens.size() - 1);
            }
            this.tokens.add(this.lexer.nextToken());
        }
        return this.tokens.get(wanted);
    }

    /** The type of the token i places ahead; -1 at the end. */
    public int lookAhead(int i) {
        return token(i).type;
    }

    public void consume() {
        // At the end the cursor stays where it is, so repeated consume calls keep yielding the end
        // token.
        if (token(1).type != -1) {
            this.index++;
        }
    }
}
