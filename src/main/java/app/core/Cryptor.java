/*
 * One-method contract that turns a byte array into another, with the int choosing the mode.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Cryptor {
    byte[] transform(byte[] arr, int mode) throws GeneralSecurityException;
}
