// Stand-in for the ads SDK's failure mapping function (not in the first commit).
package app.core;

/** Maps a failure to a value. */
public interface ValueMapper {
    Object mapException(Object exception);
}
