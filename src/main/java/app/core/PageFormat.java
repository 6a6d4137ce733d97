package app.core;

/** The streaming JSON parser a matcher configuration is used with. */
public interface PageFormat {
}
