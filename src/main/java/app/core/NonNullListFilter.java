/*
 * Transform that copies a list into a new ArrayList without its null elements, keeping their order
 * and leaving the input unchanged; INSTANCE is a shared instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Transform2 {
    public static final Transform2 INSTANCE = new NonNullListFilter();

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked; a null argument throws NullPointerException when the loop starts.
        List<Payload> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (Payload payload : list) {
            if (payload != null) {
                arrayList.add(payload);
            }
        }
        return arrayList;
    }
}
