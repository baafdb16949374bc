// Stand-in: the ads library's client description made from given values.
package core;

public class DefaultClientInfo implements ClientInfo {
    private final String appId;
    private final String version;
    private final int servicesVersion;

    public DefaultClientInfo(String appId, String version, int servicesVersion) {
        this.appId = appId;
        this.version = version;
        this.servicesVersion = servicesVersion;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public int getServicesVersion() {
        return servicesVersion;
    }
}
