package app.core;

/** The JSON provider of the streaming matcher over plain maps and lists, read as JsonMappers reads them. */
public class DefaultTaskFactory extends JsonMappers implements TaskFactory2 {
}
