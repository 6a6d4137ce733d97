/*
 * Singly linked list cell holding a nullable value and a nullable next link.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class Node {
  @CheckForNull
  public Object value;
  @CheckForNull
  public Node next;
}
