// Stand-in for the ads SDK's string value module.
package app.core;

/** Module holding the string it was given. */
public class StringValueSource {
    public final String value;

    public StringValueSource(String value) {
        this.value = value;
    }
}
