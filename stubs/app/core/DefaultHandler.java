// Stand-in for the ads SDK's default secondary service.
package app.core;

/** The secondary service used when no other is given. */
public class DefaultHandler extends SecondaryService {
}
