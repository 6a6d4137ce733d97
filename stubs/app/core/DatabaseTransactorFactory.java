// Stand-in for the ads SDK's generated factory of its database transactor.
package app.core;

/** Gives the transactor it was given. */
public class DatabaseTransactorFactory implements Factory<DatabaseTransactor> {
    public final DatabaseTransactor transactor;

    public DatabaseTransactorFactory(DatabaseTransactor transactor) {
        this.transactor = transactor;
    }

    @Override
    public DatabaseTransactor get() {
        return transactor;
    }
}
