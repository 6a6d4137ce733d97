// Stand-in for the transport runtime's payload encoding.
package app.core;

/** The name of the encoding a stored payload uses. */
public final class QueryConfig {
    public final String name;

    public QueryConfig(String name) {
        this.name = name;
    }
}
