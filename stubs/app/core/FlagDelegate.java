// Stand-in for the ads SDK's mediation adapter interface.
package app.core;

/** The mediation adapter a wrapper calls: its on/off setting, its start and its show. */
public interface FlagDelegate {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void init(IObjectWrapper context);

    void show();
}
