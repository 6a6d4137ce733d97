// Stand-in for the ads SDK's constructor tag (a marker argument of its synthetic constructors).
package app.core;

/** Marks a constructor call; carries nothing. */
public final class ConstructorTag {
}
