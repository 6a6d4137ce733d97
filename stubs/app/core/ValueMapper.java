// Stand-in for the ads SDK's failure mapping function.
package app.core;

/** Maps a failure to a value. */
public interface ValueMapper {
    Object mapException(Object exception);
}
