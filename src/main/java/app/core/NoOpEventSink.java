package app.core;

public final class NoOpEventSink implements EventSink {}
