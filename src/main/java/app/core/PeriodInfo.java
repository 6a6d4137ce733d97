package app.core;

/**
 * The period a renderer state is currently in.
 */
public final class PeriodInfo {
}
