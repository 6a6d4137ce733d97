// Stand-in for the ads SDK's consent info that an ad manager is given.
package app.core;

/** The consent info an ad manager is given. */
public class ConsentInfo {
}
