// Stand-in for the ads SDK's consent info that an ad manager is given (not in the first commit).
package app.core;

/** The consent info an ad manager is given. */
public class ConsentInfo {
}
