package app.core;

/**
 * A group that message buffers belong to.
 */
public class MessageGroup {
}
