/*
 * Subclasses supply a prompt key and run the prompt, reporting through the callback.
 */
package app.core;

/**
 * One kind of permission prompt of the push client, named by its key.
 */
public abstract class PromptHandler {
    public abstract String getPromptKey();

    public abstract void handlePrompt(Logger5.PromptCallback listener);
}
