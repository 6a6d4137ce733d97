package app.core;

public interface StringConsumer {
    void handle(String str);
}
