package app.core;

/**
 * Permission strategy named "location"; enable() switches the entry on.
 */
public class LocationPermissionStrategy extends PermissionStrategy {
    @Override
    public void enable(PermissionRegistry.Entry data) {
        PermissionRegistry.setEnabled(data, true);
    }

    @Override
    public String getName() {
        return "location";
    }
}
