package app.elbelio.nitterizeme.entities;

/**
 * What one service card shows and which preferences it writes. Immutable.
 */
public class ServiceConfig {

    private final String enabledPrefKey;
    private final String hostPrefKey;
    private final String defaultHost;
    private final String payloadKey;
    private final int indicationTextRes;
    private final Instance.instanceType instanceType;
    private final boolean settings;
    private final boolean geoUri;

    public ServiceConfig(String enabledPrefKey, String hostPrefKey, String defaultHost, String payloadKey,
                         int indicationTextRes, Instance.instanceType instanceType, boolean settings,
                         boolean geoUri) {
        this.enabledPrefKey = enabledPrefKey;
        this.hostPrefKey = hostPrefKey;
        this.defaultHost = defaultHost;
        this.payloadKey = payloadKey;
        this.indicationTextRes = indicationTextRes;
        this.instanceType = instanceType;
        this.settings = settings;
        this.geoUri = geoUri;
    }

    public String getEnabledPrefKey() {
        return enabledPrefKey;
    }

    public String getHostPrefKey() {
        return hostPrefKey;
    }

    /** The host used when none is stored; null means the first instance from the rules. */
    public String getDefaultHost() {
        return defaultHost;
    }

    /** The key of this service's instance list in the rules, or null when it has none. */
    public String getPayloadKey() {
        return payloadKey;
    }

    public int getIndicationTextRes() {
        return indicationTextRes;
    }

    public Instance.instanceType getInstanceType() {
        return instanceType;
    }

    public boolean hasSettings() {
        return settings;
    }

    public boolean hasGeoUri() {
        return geoUri;
    }
}
