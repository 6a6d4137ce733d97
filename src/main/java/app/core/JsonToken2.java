/*
 * Token kinds that a JsonReader2 can report, from brackets to end of document.
 */
package app.core;

/**
 * Kinds of token a JsonReader2 reports from peek.
 */
public enum JsonToken2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
