package app.core;

public final class ShortKnownVerifier implements TypePredicate {
    public static final TypePredicate INSTANCE = new ShortKnownVerifier();

    @Override
    public final boolean isKnownValue(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
