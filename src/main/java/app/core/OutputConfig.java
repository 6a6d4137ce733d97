package app.core;

/** The settings an {@link OutputTarget} is attached with. */
public final class OutputConfig {
}
