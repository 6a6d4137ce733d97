package app.core;

/**
 * A source of protobuf wire-format input, as handed out by {@link ByteSequence#newCodedBuilder()}.
 */
public abstract class CodedInput {
}
