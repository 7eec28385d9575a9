// Stand-in for the ad SDK's recorded ad event (not served by the registry).
package unnamed;

public final class AdEvent {
    public final String adType;
    public long timestamp;
    public String name;
    public int errorCode;

    public AdEvent(String adType) {
        this.adType = adType;
    }

    public static String serialize(AdEvent event) {
        return "{\"adType\":\"" + event.adType + "\",\"name\":\"" + event.name + "\",\"timestamp\":"
                + event.timestamp + ",\"errorCode\":" + event.errorCode + "}";
    }
}
