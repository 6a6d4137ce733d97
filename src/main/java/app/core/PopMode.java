/*
 * Stateless lexer action, shared through INSTANCE, that restores the previous lexer mode by
 * popping the lexer's mode stack.
 */
package app.core;

import java.util.EmptyStackException;

public final class PopMode implements Resettable {
    public static final PopMode INSTANCE = new PopMode();

    @Override
    public final void attach(ResettableTarget lexer) {
        IntStack modeStack = lexer.modeStack;
        // Size is checked first, so an empty mode stack throws EmptyStackException before pop is
        // called.
        if (modeStack.size == 0) {
            throw new EmptyStackException();
        }
        lexer.mode = modeStack.pop();
    }

    @Override
    public final int hashCode() {
        // The hash is computed only from constants, so every instance returns the same value.
        return HashMixer.finish(HashMixer.mixInt(0, 4), 1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "popMode";
    }

    @Override
    public final boolean isComplete() {
        return false;
    }
}
