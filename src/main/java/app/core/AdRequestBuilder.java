package app.core;

/**
 * Builder for AdRequestMessage that starts from its default instance.
 */
public final class AdRequestBuilder extends AbstractMessageBuilder<AdRequestMessage, AdRequestBuilder>
                                      implements HolderProvider {

  public AdRequestBuilder() {
    super(AdRequestMessage.getDefaultInstance());
  }

  /**
   * The access argument is not used; both constructors start from the same default instance.
   */
  public AdRequestBuilder(UnusedStub access) {
    super(AdRequestMessage.getDefaultInstance());
  }
}
