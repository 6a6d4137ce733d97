/*
 * Accepts exactly the integers 0 through 3; for example 3 passes, while 4 or -1 fail.
 */
package app.core;

public final class FlagMatcher implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new FlagMatcher();

    @Override
    public final boolean isValid(int i) {
        if (i == 0 || i == 1 || i == 2 || ((i == 3))) {
            return true;
        }
        return false;
    }
}
