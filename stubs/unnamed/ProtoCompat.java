// Stand-in for the renamed protobuf compatibility holder in the ad SDK (not served by the registry).
package unnamed;

public final class ProtoCompat {
    public static final int SENTINEL = -1;
}
