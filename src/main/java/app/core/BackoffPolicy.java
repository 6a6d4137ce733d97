/*
 * A bare two-way choice whose constants carry no delay amounts or growth formulas.
 */
package app.core;

/**
 * How the wait before retrying a unit of work grows with each attempt.
 */
public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
