/*
 * A UserState named by prefixing "email" to the address; withName builds a fresh credential that
 * is not set up.
 */
package app.core;

public class EmailCredential extends UserState {

    public EmailCredential(String emailAddress, boolean alreadySetup) {
        super("email" + emailAddress, alreadySetup);
    }

    @Override
    public void validate() {
    }

    @Override
    public UserState withName(String name) {
        return new EmailCredential(name, false);
    }
}
