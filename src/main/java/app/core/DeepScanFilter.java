package app.core;

/** Filter that accepts every other filter and uses the {@link ScanMode#DEEP_SCAN deep scan} mode. */
public class DeepScanFilter extends ScanFilter {

  public static final DeepScanFilter INSTANCE = new DeepScanFilter();

  @Override
  public ScanMode getScanMode() {
    return ScanMode.DEEP_SCAN;
  }

  @Override
  public boolean accepts(ScanFilter scanFilter) {
    return true;
  }

  @Override
  public String toString() {
    return "..";
  }
}
