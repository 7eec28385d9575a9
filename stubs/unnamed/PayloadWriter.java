// Stand-in for the ad SDK's payload writer (not served by the registry), which the library's caller hands in.
package unnamed;

public interface PayloadWriter {
    void write(byte[] payload);
}
