// Stand-in for the ads SDK's ad request data.
package app.core;

/** The data of one ad request; nothing reads its parts. */
public final class RequestData {
}
