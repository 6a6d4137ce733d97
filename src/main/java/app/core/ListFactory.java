package app.core;

import java.util.ArrayList;

/**
 * Factory for empty, mutable ArrayLists; the registry argument is ignored.
 */
public class ListFactory implements ObjectFactory {
    public ListFactory(FactoryRegistry registry) {
    }

    @Override
    public Object createEmpty() {
        return new ArrayList<>();
    }
}
