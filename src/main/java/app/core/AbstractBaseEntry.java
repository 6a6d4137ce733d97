/*
 * Abstract entry whose constructor passes null to the EntryBase constructor.
 */
package app.core;

public abstract class AbstractBaseEntry extends EntryBase implements EntryContract {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractBaseEntry() {
        super(null);
    }
}
