/*
 * Holds just the codec's name, fixed when the object is built.
 */
package app.core;

/**
 * A media codec the player can use, known by its name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
