package app.core;

public final class ErrorSender implements ListenerCall {
    public static final ListenerCall INSTANCE = new ErrorSender();

    @Override
    public final void dispatch(Object listener) {
        ((ErrorListener) listener).onError(ParcelReader.buildError(11, null, null));
    }
}
