// Stand-in for Firebase's default user agent publisher.
package app.core;

import java.util.Set;

/** Holds the registered library versions and the global registrar it is given. */
public class SharedSetImpl {
    public final Set<AutoValueKey> libraryVersions;
    public final SharedSet registrar;

    public SharedSetImpl(Set<AutoValueKey> libraryVersions, SharedSet registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
