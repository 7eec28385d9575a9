// Stand-in for the renamed consumer role of the bundled ad library (not served).
package unnamed;

public interface ValueConsumer {
    void consume(Object value);
}
