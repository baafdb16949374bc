// Stand-in: the ads library's client description: app id, version, services version.
package core;

public interface ClientInfo {
    String getAppId();

    String getVersion();

    int getServicesVersion();
}
