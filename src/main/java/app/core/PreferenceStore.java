package app.core;

/**
 * Gives key-value preference access through typed getters and setters, plus an editor object of
 * type T.
 */
public interface PreferenceStore<T> {
    boolean contains(String key);

    T getEditor();

    String getString(String key);

    Integer getInt(String key);

    Long getLong(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    void putLong(String key, Long value);
}
