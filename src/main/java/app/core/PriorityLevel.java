package app.core;

/**
 * Three priority constants, with ordinals in the declared order DEFAULT, VERY_LOW, HIGHEST.
 */
public enum PriorityLevel {
    DEFAULT,

    VERY_LOW,

    HIGHEST;
}
