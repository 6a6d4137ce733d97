package app.core;

/**
 * Builder for AdRequestProto that starts from its default instance.
 */
public final class AdRequestBuilder extends AbstractMessageBuilder<AdRequestProto, AdRequestBuilder>
                                      implements HolderProvider {

  public AdRequestBuilder() {
    super(AdRequestProto.getDefaultInstance());
  }

  /**
   * The access argument is not used; both constructors start from the same default instance.
   */
  public AdRequestBuilder(UnusedStub access) {
    super(AdRequestProto.getDefaultInstance());
  }
}
