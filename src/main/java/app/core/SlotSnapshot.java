/*
 * Snapshot of a key, slot table, tag and slot array, compared one group index at a time.
 */
package app.core;

public final class SlotSnapshot {

  public final EntityKey key;
  public final SlotTable table;
  public final Object tag;
  public final SingletonKey[] slots;

  public SlotSnapshot(EntityKey key, SlotTable table, Object tag, SingletonKey[] slots) {
    this.key = key;
    this.table = table;
    this.tag = tag;
    this.slots = slots;
  }

  /**
   * Returns false for a null other; otherwise both the table subset and the slot at group must
   * match. group must be a valid index in both snapshots' arrays.
   */
  public boolean slotsEqualAt(SlotSnapshot other, int group) {
    return other != null
        && Equality.equal(this.table.subsets[group], other.table.subsets[group])
        && Equality.equal(this.slots[group], other.slots[group]);
  }
}
