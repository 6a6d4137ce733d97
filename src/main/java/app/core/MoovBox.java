/*
 * Holds a movie box's type together with its child boxes. The list is stored as given and returned
 * as is, not copied.
 */
package app.core;

import java.util.List;

/** The movie box of an MP4 file: the container of the movie's header and tracks. */
public final class MoovBox extends Box {
    public final List<Box> children;

    public MoovBox(int type, List<Box> children) {
        super(type);
        this.children = children;
    }

    /** The boxes directly inside this one, in file order. */
    public List<Box> getChildren() {
        return children;
    }
}
