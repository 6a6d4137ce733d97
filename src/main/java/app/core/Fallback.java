/*
 * Declares one method, fallback, through which implementers supply a ResourceCache2.
 */
package app.core;

public interface Fallback {
  ResourceCache2 fallback();
}
