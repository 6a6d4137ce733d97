// Stand-in for the ads SDK's error of adding click signals to a URL.
package app.core;

/** Thrown when the click signals cannot be added to a URL. */
public class UrlProcessException extends Exception {
}
