/*
 * Holds only the type; the boxes whose contents are parsed keep them in subclasses.
 */
package app.core;

/** One box of an MP4 file, known by its four-character type. */
public class Box {
    /** The box type, packed as {@link Mp4BoxType} packs it. */
    public final int type;

    public Box(int type) {
        this.type = type;
    }
}
