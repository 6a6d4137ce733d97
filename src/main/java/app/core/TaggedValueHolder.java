/*
 * Pairs a FourCc tag code with the DataSource it labels.
 */
package app.core;

public final class TaggedValueHolder extends FourCc {
    public final DataSource dataSource;

    public TaggedValueHolder(int fourcc, DataSource dataSource) {
        super(fourcc);
        this.dataSource = dataSource;
    }
}
