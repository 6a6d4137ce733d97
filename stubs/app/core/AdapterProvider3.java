// Stand-in for the ads SDK's provider of mediation adapters by name (adapter and listener types as parameters).
package app.core;

import org.json.JSONObject;

/** Gives the adapter for a name, paired with the listener its events go to. */
public interface AdapterProvider3<A, L> {
    ErrorCallback2<A, L> createAdapter(String name, JSONObject initData) throws InitException;
}
