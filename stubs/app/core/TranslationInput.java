// Stand-in for the ads SDK's translation input (not in the first commit).
package app.core;

/** What a translator translates. */
public class TranslationInput {
}
