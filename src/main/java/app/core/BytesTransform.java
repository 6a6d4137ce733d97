/*
 * Maps input bytes to output bytes and may throw a security exception.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface BytesTransform {
	byte[] apply(byte[] data)
		throws GeneralSecurityException;
}
