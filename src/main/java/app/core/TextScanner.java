package app.core;

/** A recognizer that reads characters and makes tokens of them (a lexer). */
public abstract class TextScanner extends RequestSpec<Integer, Object> {
}
