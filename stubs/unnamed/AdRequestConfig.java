// Stand-in for the ad SDK's ad request and its builder (not served by the registry, not rebuilt):
// the stand-in's loads take no options.
package unnamed;

public final class AdRequestConfig {
    public AdRequestConfig(Builder builder) {
    }

    public static final class Builder {
    }
}
