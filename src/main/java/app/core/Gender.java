/*
 * Lists three constant values: UNKNOWN, MALE and FEMALE, each marked non-null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    MALE,
    @RecentlyNonNull
    FEMALE
}
