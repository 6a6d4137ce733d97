// Stand-in for the ads SDK's provider of a bound record module.
package app.core;

/** Returns the record module it was given. */
public class RecordProvider implements Factory<RecordHolder> {
    public final RecordHolder instance;

    public RecordProvider(RecordHolder instance) {
        this.instance = instance;
    }

    @Override
    public RecordHolder get() {
        return instance;
    }
}
