/*
 * Key manager for KMS envelope AEAD keys. It registers EnvelopeKeyMessage as its key proto, a
 * PrefixedAeadFactory for primitives, and an EnvelopeKeyFactory that creates keys from an
 * EnvelopeKeyFormat.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
  public KmsEnvelopeAeadKeyManager() {
    super(EnvelopeKeyMessage.class, new PrefixedAeadFactory(Value.class));
  }
  
  @Override
  public final KeyProtoFactory<EnvelopeKeyFormat, EnvelopeKeyMessage> createKeyFactory() {
    return new EnvelopeKeyFactory(this, EnvelopeKeyFormat.class);
  }
  
  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }
  
  @Override
  public final int getVersion() {
    return 6;
  }
  
  @Override
  public final ProtoMessage4 parseKey(ByteSequence paramByteSequence) {
    // Parses with an empty extension registry, so no protobuf extensions are recognised.
    return EnvelopeKeyMessage.parseFrom(paramByteSequence, ExtensionRegistry.getEmptyRegistry());
  }
  
  @Override
  public final void validateKey(ProtoMessage4 paramMessage) throws GeneralSecurityException {
    // Casts to EnvelopeKeyMessage and checks its version against 0 through KeyValidation; a failed
    // check surfaces as GeneralSecurityException.
    KeyValidation.validateVersion(((EnvelopeKeyMessage) paramMessage).getVersion(), 0);
  }
}
