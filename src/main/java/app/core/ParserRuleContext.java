/*
 * Adds nothing to ParseTreeContext beyond a public constructor that takes no arguments.
 */
package app.core;

/** A rule context made by a parser; ChainNode.sentinel is the empty one, with no parent. */
public class ParserRuleContext extends ParseTreeContext {
    public ParserRuleContext() {
    }
}
