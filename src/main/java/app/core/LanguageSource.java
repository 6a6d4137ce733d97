/*
 * Supplies a language code on demand through a single getter.
 */
package app.core;

/**
 * Gives the language the push client asks the push server for, as a language code.
 */
public interface LanguageSource {
    String getLanguage();
}
