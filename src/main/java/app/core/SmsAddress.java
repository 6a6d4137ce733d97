/*
 * UserState named by LogStrings.concat2 of "sms" and a message id; validate does nothing, and
 * withName builds an uncached copy.
 */
package app.core;

public class SmsAddress extends UserState {

    public SmsAddress(String messageId, boolean addToCache) {
        super(LogStrings.concat2("sms", messageId), addToCache);
    }

    @Override
    public void validate() {
    }

    @Override
    public UserState withName(String value) {
        return new SmsAddress(value, false);
    }
}
