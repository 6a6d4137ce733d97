/*
 * Builds KeysetProto messages; both constructors start from the same default instance.
 */
package app.core;

public final class KeysetBuilder extends AbstractMessageBuilder<KeysetProto, KeysetBuilder> implements HolderProvider {
  public KeysetBuilder() {
    super(KeysetProto.defaultInstance());
  }
  
  public KeysetBuilder(UnusedStub paramAccess) {
    super(KeysetProto.defaultInstance());
  }
}
