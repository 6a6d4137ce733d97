// Stand-in for the ads SDK's publisher data that an ad manager is given (not in the first commit).
package app.core;

/** The publisher data an ad manager is given. */
public class PublisherData {
}
