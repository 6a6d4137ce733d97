/*
 * Static logging helpers that write to Android's Log under one fixed tag: one helper per level,
 * plus variants that attach a Throwable. Every level is gated by isLoggable, and verbose output
 * additionally requires VerboseFlag to be on. Plain-message helpers split messages longer than
 * 4000 characters with the shared TextSplitter and log each piece as its own entry, because logcat
 * can truncate long entries. logWarningWithCaller appends a stack line number and then delegates
 * to the warning helpers.
 */
package app.core;

import android.util.Log;

public final class LogUtil {
  private static final String logTag = "";
  /**
   * Shared splitter that every plain-message helper uses to break long messages into pieces.
   */
  public static final TextSplitter SPLITTER = new TextSplitter(new SplitterFactory());

  public static void logVerbose(String message) {
    if (isVerboseEnabled()) {
      // Null or short messages go to Log in a single call; only longer ones are split.
      if (message == null || message.length() <= 4000) {
        Log.v(logTag, message);
        return;
      }
      int messageNum = 1;
      for (String line : SPLITTER.split(message)) {
        if (messageNum != 0) {
          Log.v(logTag, line);
        } else {
          Log.v(logTag, line);
        }
        messageNum = 0;
      }
    }
  }

  public static boolean isVerboseEnabled() {
    // Verbose output needs both the platform level check and VerboseFlag to be on.
    return isLoggable(Log.VERBOSE) && VerboseFlag.INSTANCE.get();
  }

  public static boolean isLoggable(int level) {
    // Levels 5 and above (WARN, ERROR, ASSERT) always pass. Lower levels pass only if the platform
    // enables this tag at that level; Log.isLoggable defaults to INFO, so debug and verbose are
    // normally off.
    return level >= 5 || Log.isLoggable(logTag, level);
  }

  public static void logVerboseWithThrowable(String message, Throwable e) {
    if (isVerboseEnabled()) {
      Log.v(logTag, message, e);
    }
  }

  public static void logDebug(String message) {
    if (isLoggable(Log.DEBUG)) {
      if (message == null || message.length() <= 4000) {
        Log.d(logTag, message);
        return;
      }
      int messageNum = 1;
      for (String line : SPLITTER.split(message)) {
        if (messageNum != 0) {
          Log.d(logTag, line);
        } else {
          Log.d(logTag, line);
        }
        messageNum = 0;
      }
    }
  }

  public static void logDebugWithThrowable(String message, Throwable e) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(logTag, message, e);
    }
  }

  public static void logInfo(String message) {
    if (isLoggable(Log.INFO)) {
      if (message == null || message.length() <= 4000) {
        Log.i(logTag, message);
        return;
      }
      int messageNum = 1;
      for (String line : SPLITTER.split(message)) {
        if (messageNum != 0) {
          Log.i(logTag, line);
        } else {
          Log.i(logTag, line);
        }
        messageNum = 0;
      }
    }
  }

  public static void logWarning(String message) {
    if (isLoggable(Log.WARN)) {
      if (message == null || message.length() <= 4000) {
        Log.w(logTag, message);
        return;
      }
      int messageNum = 1;
      for (String line : SPLITTER.split(message)) {
        if (messageNum != 0) {
          Log.w(logTag, line);
        } else {
          Log.w(logTag, line);
        }
        messageNum = 0;
      }
    }
  }

  public static void logWarningWithThrowable(String message, Throwable e) {
    if (isLoggable(Log.WARN)) {
      Log.w(logTag, message, e);
    }
  }

  public static void logWarningWithCaller(String message, Throwable e) {
    if (isLoggable(Log.WARN)) {
      // With a Throwable, the stack trace is logged alongside the message. Without one, the plain
      // warning path is used, which also splits long messages.
      if (e != null) {
        logWarningWithThrowable(appendCallerLine(message), e);
      } else {
        logWarning(appendCallerLine(message));
      }
    }
  }

  public static String appendCallerLine(String message) {
    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
    // The length check keeps index 3 within range on a short stack; if the stack is shorter, the
    // message is returned unchanged.
    if (stackTraceElements.length >= 4) {
      int lineNumber = stackTraceElements[3].getLineNumber();
      // The extra capacity covers the two-character separator plus up to eleven characters for an
      // int line number.
      StringBuilder sb = new StringBuilder(message.length() + 13);
      sb.append(message);
      sb.append(" @");
      sb.append(lineNumber);
      message = sb.toString();
    }
    return message;
  }

  public static void logError(String message) {
    if (isLoggable(Log.ERROR)) {
      if (message == null || message.length() <= 4000) {
        Log.e(logTag, message);
        return;
      }
      int messageNum = 1;
      for (String line : SPLITTER.split(message)) {
        if (messageNum != 0) {
          Log.e(logTag, line);
        } else {
          Log.e(logTag, line);
        }
        messageNum = 0;
      }
    }
  }

  public static void logErrorWithThrowable(String message, Throwable e) {
    if (isLoggable(Log.ERROR)) {
      Log.e(logTag, message, e);
    }
  }
}
