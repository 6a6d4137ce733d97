/*
 * Maps an ArrayList to a NonEmptyList wrapper, or to null when the list is empty; any other input
 * type fails the cast.
 */
package app.core;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Transform2 {

    public static final Transform2 INSTANCE = new NonEmptyListMapper();

    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new NonEmptyList(arrayList);
    }
}
