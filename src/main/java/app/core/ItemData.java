/*
 * Links the state that opens a block to the state that closes it.
 */
package app.core;

/** The state that opens a block of alternatives; the block closes at a {@link ListItemModel}. */
public abstract class ItemData extends TypeSelector {
    public ListItemModel endState;
}
