/*
 * Holds one ad slot's settings. Only the name is fixed after construction; id, enabled flag,
 * label, priority and flags are public and can be reassigned.
 */
package app.core;

public final class AdSlotConfig {
    public final String name;
    public int id;
    public boolean enabled;
    public String label;
    public int priority;
    public int flags;

    public AdSlotConfig(String name, int id, boolean enabled, String label, int priority, int flags) {
        this.name = name;
        this.id = id;
        this.enabled = enabled;
        this.label = label;
        this.priority = priority;
        this.flags = flags;
    }
}
