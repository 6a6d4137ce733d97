/*
 * Without load, emailUserId stays null until assigned. Each instance has its own observable,
 * created once and never replaced.
 */
package app.core;

/**
 * This device's email subscription: the id the push server gave the email, watched through
 * its observable.
 */
public class EmailSubscriptionState {
    public final StateObservable observable = new StateObservable();
    public String emailUserId;

    /** With load set, starts from the email id the push client holds. */
    public EmailSubscriptionState(boolean load) {
        if (load) {
            // Copies the id the push client holds at construction; later changes there are not
            // picked up.
            emailUserId = Logger5.getEmailId();
        }
    }
}
