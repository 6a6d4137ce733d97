/*
 * An interface whose implementations build a SyncResult from CreationParams and map one
 * TranslationInput to another.
 */
package app.core;

public interface Translator {
   SyncResult create(CreationParams params);

   TranslationInput translate(TranslationInput input);
}
