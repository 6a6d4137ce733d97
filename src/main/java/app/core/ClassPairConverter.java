package app.core;

/**
 * Converts a {@link PrimitiveRegistry} of {@code B} into a {@code P}.
 */
public interface ClassPairConverter<B, P> {

  public Class<B> getBuilderClass();

  public Class<P> getProtoClass();

  /**
   * Builds a P from a registry of B instances.
   */
  public P convert(PrimitiveRegistry<B> builder);
}
