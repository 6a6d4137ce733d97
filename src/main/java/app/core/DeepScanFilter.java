package app.core;

/** Filter that accepts every other filter and uses the {@link OperatorKind#DEEP_SCAN deep scan} mode. */
public class DeepScanFilter extends PathOperator {

  public static final DeepScanFilter INSTANCE = new DeepScanFilter();

  @Override
  public OperatorKind getKind() {
    return OperatorKind.DEEP_SCAN;
  }

  @Override
  public boolean matches(PathOperator scanFilter) {
    return true;
  }

  @Override
  public String toString() {
    return "..";
  }
}
