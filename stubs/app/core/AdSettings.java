// Stand-in for the ads SDK's ad settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Settings for loading and showing ads; as the CSI event logger it keeps the codes and modifiers it is given. */
public class AdSettings {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Object> modifiers = new ArrayList<>();

    public synchronized void logEvent(int code) {
        codes.add(code);
    }

    public synchronized void submit(Object modifier) {
        modifiers.add(modifier);
    }
}
