// Stand-in: the ads library's signal values: device id, status, flag and token.
package core;

public class SignalInfo {
    private final String deviceId;
    private final int status;
    private final boolean flag;
    private final String token;

    public SignalInfo(String deviceId, int status, boolean flag, String token) {
        this.deviceId = deviceId;
        this.status = status;
        this.flag = flag;
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getToken() {
        return token;
    }
}
