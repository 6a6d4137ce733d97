package app.core;

/**
 * A value, such as an enum constant, written as its protobuf number.
 */
public interface NumberedValue {
    int number();
}
