package app.core;

/**
 * The configuration a {@link FileSet} is made for.
 */
public class FileConfig {
}
