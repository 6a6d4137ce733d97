// Stand-in for the signal program's collector of the values its program reads.
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the values the signal program is run with; what the program reads comes from the signal
 * service, so the maps start empty for the caller to fill.
 */
public final class SignalCollector3 {
    public final ContextInfo contextInfo;
    public final AsyncSignalSource asyncSource;
    public final ViewAnalyzer viewAnalyzer;
    public final DeviceInfoBuilder deviceInfo;
    public final NetworkCallbackHolder network;
    public final ViewMonitor viewMonitor = new ViewMonitor();

    public SignalCollector3(ContextInfo contextInfo, AsyncSignalSource asyncSource, ViewAnalyzer viewAnalyzer,
            DeviceInfoBuilder deviceInfo, NetworkCallbackHolder network) {
        this.contextInfo = contextInfo;
        this.asyncSource = asyncSource;
        this.viewAnalyzer = viewAnalyzer;
        this.deviceInfo = deviceInfo;
        this.network = network;
    }

    public Map<String, Object> collectQuerySignals() {
        return new HashMap<>();
    }

    public Map<String, Object> collectFullSignals() {
        return new HashMap<>();
    }
}
