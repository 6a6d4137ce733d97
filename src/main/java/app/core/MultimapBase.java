package app.core;

import java.util.Map;

/**
 * Base of multimaps kept as a map from each key to the collection of its values, with the total
 * count of values kept alongside.
 */
public abstract class MultimapBase {
    public transient Map map;
    public transient int totalSize;

    public MultimapBase(Map map) {
        this.map = map;
    }
}
