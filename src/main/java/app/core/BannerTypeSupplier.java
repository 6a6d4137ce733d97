package app.core;

/** Supplies the ad type "banner". */
public final class BannerTypeSupplier implements Factory {
  @Override
  public Object get() {
    return "banner";
  }
}
