/*
 * Builder for HolderMessage2; both constructors start it from the message's default instance.
 */
package app.core;

public final class HolderBuilder2 extends AbstractMessageBuilder<HolderMessage2, HolderBuilder2> implements HolderProvider {
    public HolderBuilder2() {
        super(HolderMessage2.getDefaultInstance());
    }

    public HolderBuilder2(EmptyHolder4 placeholder) {
        super(HolderMessage2.getDefaultInstance());
    }
}
