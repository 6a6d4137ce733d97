/*
 * Empty non-final class that declares no fields or methods.
 */
package app.core;

public class EmptyHolder22 {
}
