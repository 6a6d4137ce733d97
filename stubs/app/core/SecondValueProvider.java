// Stand-in for the ads SDK's factory of the second alternative value.
package app.core;

/** Factory that hands out the SecondValue it was given. */
public class SecondValueProvider implements Factory<SecondValue> {
    public final SecondValue value;

    public SecondValueProvider(SecondValue value) {
        this.value = value;
    }

    @Override
    public SecondValue get() {
        return value;
    }
}
