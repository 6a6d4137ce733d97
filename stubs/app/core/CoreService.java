// Stand-in for Firebase's app instance.
package app.core;

/** The Firebase app the components belong to. */
public class CoreService {
}
