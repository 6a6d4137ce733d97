/*
 * Holds one shared ConfigRecord, created when the class is first initialized.
 */
package app.core;

public final class ConfigRegistry {
    public static final ConfigRecord RECORD = new ConfigRecord();
}
