package app.core;

/**
 * Builder for {@link ConfigMessage6}, starting from its default instance.
 */
public final class AdResponseBuilder extends AbstractMessageBuilder<ConfigMessage6, AdResponseBuilder>
                                      implements HolderProvider {

  public AdResponseBuilder() {
    super(ConfigMessage6.getDefaultInstance());
  }
}
