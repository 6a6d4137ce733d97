/*
 * Holds its parent group and a list of messages that starts with the given one.
 */
package app.core;

import java.util.ArrayList;

public final class MessageBuffer {
  public final MessageGroup parent;
  public final ArrayList<String> messages = new ArrayList();

  public MessageBuffer(MessageGroup parent, String initialMessage) {
    this.parent = parent;
    this.messages.add(initialMessage);
  }
}
