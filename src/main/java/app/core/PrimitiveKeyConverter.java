/*
 * Turns a CipherKeyProto into a CipherPrimitive from the proto's raw key bytes and its params
 * size.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyConverter extends KeyConverter {
  public PrimitiveKeyConverter(Class paramClass) {
    super(paramClass);
  }
  
  @Override
  public final Object convert(Object paramObject) throws GeneralSecurityException {
    // Throws ClassCastException if given anything other than a CipherKeyProto.
    CipherKeyProto key = (CipherKeyProto) paramObject;
    return new CipherPrimitive(new CipherKeySpec(key.getKeyValue().toByteArray()), key.getParams().getSize());
  }
}
