package app.core;

/** The interface for controlling nested scrolling effects in a view hierarchy. */
public interface NestedScrollControl {

  /** Stop any current nested scroll in progress. */
  void stopNestedScroll();
}
