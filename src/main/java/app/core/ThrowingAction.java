package app.core;

/**
 * Single action whose run may fail with InitException.
 */
public interface ThrowingAction {
    void run() throws InitException;
}
