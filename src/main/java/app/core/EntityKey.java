/*
 * An ordered array of groups with its length cached. indexOf finds a group's position by identity.
 */
package app.core;

/**
 * The track groups a media period exposes, one {@link FormatGroup} each.
 */
public final class EntityKey {
    public static final EntityKey EMPTY = new EntityKey();

    public final FormatGroup[] groups;
    public final int length;

    public EntityKey(FormatGroup... groups) {
        // Stores the varargs array itself, without copying it, so later writes to that array show
        // through.
        this.groups = groups;
        this.length = groups.length;
    }

    /** The index of the group, or -1 when it is not one of these. */
    public int indexOf(FormatGroup group) {
        for (int i = 0; i < length; i++) {
            // Compares by reference, so an equal but distinct group object gives -1.
            if (groups[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
