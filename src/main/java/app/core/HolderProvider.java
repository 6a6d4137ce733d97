package app.core;

public interface HolderProvider {
    Metadata getHolder();
}
