// Stand-in for the ads SDK's factory of the first alternative value.
package app.core;

/** Factory that hands out the FirstValue it was given. */
public class FirstValueProvider implements Factory<FirstValue> {
    public final FirstValue value;

    public FirstValueProvider(FirstValue value) {
        this.value = value;
    }

    @Override
    public FirstValue get() {
        return value;
    }
}
