package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

/**
 * String building and logging helpers.
 */
public class LogStrings {

  /**
   * Creates a string builder with the given capacity holding a prefix, a long and a suffix.
   */
  public static StringBuilder newBuilderWithLong(int size, String prefix, long a, String suffix) {
    // The size only presizes the builder; longer content still grows it.
    StringBuilder sb = new StringBuilder(size);
    sb.append(prefix);
    sb.append(a);
    sb.append(suffix);
    return sb;
  }

  /**
   * Creates a string builder holding the given string.
   */
  public static StringBuilder newBuilderWith(String a) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    return sb;
  }

  /**
   * Creates a string builder with the given capacity holding a prefix, an int, a middle part and another int.
   */
  public static StringBuilder newBuilder5(int size, String prefix, int a, String middle, int b) {
    StringBuilder sb = new StringBuilder(size);
    sb.append(prefix);
    sb.append(a);
    sb.append(middle);
    sb.append(b);
    return sb;
  }

  /**
   * Builds a string from a prefix, a long and a suffix, using the given capacity.
   */
  public static String format4Long(int size, String prefix, long a, String suffix) {
    StringBuilder sb = new StringBuilder(size);
    return sb.append(prefix).append(a).append(suffix).toString();
  }

  /**
   * Builds a string from a prefix, an int, a middle part and another int, using the given capacity.
   */
  public static String format5(int size, String prefix, int a, String middle, int b) {
    StringBuilder sb = new StringBuilder(size);
    return sb.append(prefix).append(a).append(middle).append(b).toString();
  }

  /**
   * Builds a string from a prefix and an int, using the given capacity.
   */
  public static String buildString(int size, String prefix, int a) {
    StringBuilder sb = new StringBuilder(size);
    return sb.append(prefix).append(a).toString();
  }

  public static String concat3(String prefix, String a, String suffix) {
    StringBuilder sb = new StringBuilder();
    sb.append(prefix).append(a).append(suffix);
    return sb.toString();
  }

  /** Appends the four parts to the given builder, sized by the caller, and returns its content. */
  public static String concat(StringBuilder sb, String a, String b, String c, String d) {
    return sb.append(a).append(b).append(c).append(d).toString();
  }

  public static String concat2(String a, String b) {
    return new StringBuilder().append(a).append(b).toString();
  }

  /**
   * Appends the parser position first and the middle text after it, then returns the whole builder
   * content.
   */
  public static String appendPosition(XmlPullParser p, StringBuilder sb, String middle) {
    sb.append(p.getPositionDescription());
    sb.append(middle);
    return sb.toString();
  }

  /**
   * Mutates the caller's builder; nothing is returned.
   */
  public static void appendWithLong(StringBuilder buf, String prefix, long a, String suffix) {
    buf.append(prefix).append(a).append(suffix);
  }

  /**
   * The builder content goes to the log at warning level under the given tag, and nothing is
   * returned.
   */
  public static void logWarnBuilt(int size, String prefix, int a, String tag) {
    StringBuilder b = new StringBuilder(size);
    b.append(prefix).append(a);
    Log.w(tag, b.toString());
  }

  // Calculates the sum of four integers
  public static int sum4(int a, int b, int c, int d) {
    // Int addition wraps on overflow with no error.
    return a + b + c + d;
  }

  // Reads a strong binder from the parcel as an ObjectWrapper, then recycles the parcel
  public static IObjectWrapper readInterface(Parcel obj) {
    IBinder asbinder = obj.readStrongBinder();
    IObjectWrapper iface = IObjectWrapper.Stub.asInterface(asbinder);
    // The parcel is recycled after the binder is read, so callers must not use it afterwards.
    obj.recycle();
    return iface;
  }

  // Appends two strings to the string builder and returns its content
  public static String appendTwo(StringBuilder sb, String arg1, String arg2) {
    sb.append(arg1);
    sb.append(arg2);
    return sb.toString();
  }

  /**
   * Anything already in the builder is logged as well, ahead of the two strings.
   */
  public static void appendAndLogWarn(StringBuilder builder, String a, String b, String tag) {
    builder.append(a);
    builder.append(b);
    Log.w(tag, builder.toString());
  }

  // Appends three strings to the string builder and returns the appended string.
  public static String appendAllToString(StringBuilder s, String a, String b, String c) {
    s.append(a);
    s.append(b);
    s.append(c);
    return s.toString();
  }

  // Append the Fragment toString and return.
  public static String concatFragment(String a, Fragment b, String c) {
    // A null fragment shows as "null" in the result.
    return a + b + c;
  }

  public static void appendChar(StringBuilder b, String prefix, char x, String suffix) {
    b.append(prefix).append(x).append(suffix);
  }

  // Appends three strings to a string builder, and logs the resulting string
  public static void appendAllAndLog(StringBuilder builder, String a, String b, String c, String tag) {
    builder.append(a).append(b).append(c);
    Log.w(tag, builder.toString());
  }

  /**
   * The message and cause are only logged; the returned exception carries neither.
   */
  public static RemoteException createRemoteException(String message, Throwable e) {
    LogUtil.logErrorWithThrowable(message, e);
    return new RemoteException();
  }

  // Append four strings to a string builder
  public static void appendAll4Void(StringBuilder sb, String sb1, String sb2, String sb3, String sb4) {
    sb.append(sb1).append(sb2).append(sb3).append(sb4);
  }

  /**
   * Returns the full builder content, including anything appended before this call.
   */
  public static String appendAll4(StringBuilder sb, String sb1, String sb2, String sb3, String sb4) {
    sb.append(sb1).append(sb2).append(sb3).append(sb4);
    return sb.toString();
  }


}
