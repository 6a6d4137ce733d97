/*
 * Base for prompts that report a subclass-defined key and a public prompted flag, which starts
 * false; toString prints both, as in OSInAppMessagePrompt{key=K prompted=false}.
 */
package app.core;

public abstract class InAppMessagePrompt {
    public boolean prompted = false;

    public abstract String getKey();

    public abstract void setListener(Logger5.InAppListener inAppListener);

    @Override
    public String toString() {
        StringBuilder builder = TextUtil.builderOf("OSInAppMessagePrompt{key=");
        builder.append(getKey());
        builder.append(" prompted=");
        builder.append(this.prompted);
        builder.append('}');
        return builder.toString();
    }
}
