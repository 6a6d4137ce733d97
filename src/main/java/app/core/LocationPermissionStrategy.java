/*
 * Prompt handler keyed "location" that forwards the callback to Logger5.promptLocation with the
 * flag set to true.
 */
package app.core;

public class LocationPermissionStrategy extends PromptHandler {
    @Override
    public void handlePrompt(Logger5.PromptCallback data) {
        Logger5.promptLocation(data, true);
    }

    @Override
    public String getPromptKey() {
        return "location";
    }
}
