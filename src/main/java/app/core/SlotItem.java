package app.core;

/** An entry kept in a {@link SlotBuffer}'s slots and by {@link SampleStorage}. */
public final class SlotItem {
}
