/*
 * Immutable pair of an integer id and a foreground service type.
 */
package app.core;

public final class IdTypePair {

    public final int id;
    public final int foregroundServiceType;

    public IdTypePair(int id, int foregroundServiceType) {
        this.id = id;
        this.foregroundServiceType = foregroundServiceType;
    }

}
