/*
 * Builder that adds byte values to a request message, copying the message before the first change
 * after a build.
 */
package app.core;

public final class RequestBuilder3 extends AbstractMessageBuilder<RequestMessage3, RequestBuilder3> implements HolderProvider {

    public RequestBuilder3() {
        super(RequestMessage3.defaultInstance());
    }

    public final RequestBuilder3 addValue(ByteSequence byteString) {
        // After a build, copyOnWrite gives the builder its own instance so the built message is
        // not changed by this add.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RequestMessage3.addValue(instance, byteString);
        return this;
    }

    public RequestBuilder3(UnusedStub marker) {
        super(RequestMessage3.defaultInstance());
    }
}
