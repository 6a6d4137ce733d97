/*
 * Declares an empty final class carrying the ParametersAreNonnullByDefault annotation.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonNullDefaults {}
