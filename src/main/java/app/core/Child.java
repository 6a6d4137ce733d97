package app.core;

/** A child of a rule context in a parse tree: a rule context or a token. */
public interface Child {
}
