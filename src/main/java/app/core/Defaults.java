package app.core;

/** Holds the default instance. */
public interface Defaults {

  /** Default instance. */
  Defaults DEFAULT = new DefaultLogger();
}
