/*
 * Source of a piece of text, read as a CharSequence through getText.
 */
package app.core;

public interface TextProvider {

    CharSequence getText();

}
