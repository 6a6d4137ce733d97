// Stand-in for the ads SDK's record of an invalid ad string request.
package app.core;

/** Records whether an ad load's ad string was found invalid. */
public class AdStringReporter {
    public boolean invalid;

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
}
