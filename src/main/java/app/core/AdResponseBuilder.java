package app.core;

/**
 * Builder for AdResponseMessage, starting from its default instance.
 */
public final class AdResponseBuilder extends AbstractMessageBuilder<AdResponseMessage, AdResponseBuilder>
                                      implements HolderProvider {

  public AdResponseBuilder() {
    super(AdResponseMessage.getDefaultInstance());
  }
}
