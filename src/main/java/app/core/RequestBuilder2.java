/*
 * Builder for ProtoMessage2 that starts from that message's shared default instance.
 */
package app.core;

public final class RequestBuilder2 extends AbstractMessageBuilder<ProtoMessage2, RequestBuilder2> implements HolderProvider {
    public RequestBuilder2() {
        super(ProtoMessage2.getDefaultInstance());
    }
}
