/*
 * Empty class whose only content is the ParametersAreNonnullByDefault annotation.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonNullDefaults2 {
}
