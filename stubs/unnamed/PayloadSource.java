// Stand-in for the ad SDK's payload holder (not served by the registry).
package unnamed;

public final class PayloadSource {
    public final byte[] payload;

    public PayloadSource(byte[] payload) {
        this.payload = payload;
    }
}
