// Stand-in for the ads SDK's exception of a failed ad request.
package app.core;

/** An ad request failed. */
public class AdRequestException extends Exception {
}
