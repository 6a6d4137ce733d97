package app.core;

import java.util.Locale;

/**
 * Exception whose detail message is a messaging error code.
 */
public final class MessagingException extends Exception {

  /**
   * Construct an exception with a detail message of {@code message}.
   */
  public MessagingException(String message) {
    super(message);
    // A null message skips the code check below.
    if (message == null) return;

    // Every listed code falls through to default, so the switch has no effect on the exception.
    switch (message.toLowerCase(Locale.US)) {
      case "service_not_available":
      case "toomanymessages":
      case "invalid_parameters":
      case "messagetoobig":
      case "missing_to":
      default:
        break;
    }
  }
}
