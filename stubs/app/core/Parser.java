// Stand-in for the ads SDK's response parser helper (not in the first commit).
package app.core;

/** The ads SDK's response parser helper, held by AppComponents. */
public class Parser {
}
