// Stand-in for the ads SDK's publisher data that an ad manager is given.
package app.core;

/** The publisher data an ad manager is given. */
public class PublisherData {
}
