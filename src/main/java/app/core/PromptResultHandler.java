/*
 * Adds a result-taking method to the Logger5 prompt callback type.
 */
package app.core;

/**
 * A prompt callback that is handed the prompt's result.
 */
public interface PromptResultHandler extends Logger5.PromptCallback {
    void handle(Logger5.PromptResult result);
}
