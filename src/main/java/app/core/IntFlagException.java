/*
 * An exception carrying an int code and a reason, both handed unchanged to BaseException.
 */
package app.core;

public class IntFlagException extends BaseException {
    public IntFlagException(int code, String reason) {
        super(code, reason);
    }

}
