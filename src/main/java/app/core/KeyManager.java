package app.core;

/**
 * Manages the private keys of one key type, whose public keys are {@code PublicKeyProtoT}.
 */
public interface KeyManager<KeyProtoT extends Metadata, PublicKeyProtoT extends Metadata> {
}
