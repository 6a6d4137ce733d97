/*
 * Abstracts creating an object of type T from an algorithm or transformation name and a security
 * Provider.
 */
package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {
    T create(final String p0, final Provider p1) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
