/*
 * Data source whose getHeaders returns a map from strings to string lists.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface TagMapProvider extends DataSource3 {
    @Override
    Map<String, List<String>> getHeaders();
}
