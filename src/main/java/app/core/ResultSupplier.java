package app.core;

public interface ResultSupplier {
    TaskResult getResult();
}
