// Stand-in for the ad SDK's event channel (not served by the registry): events reach its sink as text.
package unnamed;

public final class AdEventChannel {
    public interface Sink {
        void post(String serializedEvent);
    }

    public final Sink sink;

    public AdEventChannel(Sink sink) {
        this.sink = sink;
    }

    public void send(AdEvent event) {
        sink.post(AdEvent.serialize(event));
    }
}
