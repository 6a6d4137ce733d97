// Stand-in for the ads SDK's generated factory of its shared preference holder.
package app.core;

/** Gives the holder it was given. */
public class ComponentHolderFactory implements Factory<ComponentHolder> {
    public final ComponentHolder holder;

    public ComponentHolderFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public ComponentHolder get() {
        return holder;
    }
}
