/*
 * Plain mutable lexer fields with no checks; modeStack is made once per instance and never
 * replaced.
 */
package app.core;

/**
 * The lexer state that lexer actions ({@link Resettable}) work on: the token type and channel
 * being built and the current mode with its stack of saved modes.
 */
public class ResettableTarget {
    public int state;
    public int channelId;
    public int mode;
    public final IntStack modeStack = new IntStack();
}
