package app.core;

/**
 * Manages the public keys of one key type.
 */
public interface PublicKeyManager<PublicKeyProtoT extends Metadata> {
}
