/*
 * Keeps a supplier for the outcome repository instead of the repository itself, so the repository
 * is only obtained when the supplier is asked.
 */
package app.core;

/**
 * Sends the session's outcomes through the repository it is given.
 */
public class OutcomeController {
    public final Supplier<OutcomeRepository> repositoryHolder;

    public OutcomeController(Supplier<OutcomeRepository> repositoryHolder) {
        this.repositoryHolder = repositoryHolder;
    }
}
