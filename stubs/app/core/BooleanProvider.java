// Stand-in for the ads SDK's factory of a boolean setting.
package app.core;

/** Factory that hands out the boolean it was given. */
public class BooleanProvider implements Factory<Boolean> {
    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean get() {
        return value;
    }
}
