// Stand-in for the ads SDK's translation input.
package app.core;

/** What a translator translates. */
public class TranslationInput {
}
