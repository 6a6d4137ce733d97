package app.core;

/**
 * Logs the exception and maps it to an {@link ExceptionWrapper2} holding null.
 */
public final class ExceptionMapper2 implements Transform2 {
  public static final Transform2 INSTANCE = new ExceptionMapper2();

  @Override
  public final Object apply(Object obj) {
    LogUtil.logErrorWithThrowable("", (Exception) obj);
    return new ExceptionWrapper2(null);
  }
}
