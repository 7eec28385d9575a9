// Stand-in for the crypto library's factory singleton (renamed by R8, not served).
package unnamed;

public final class CryptoFactoryHolder {
    public static final CryptoFactoryHolder instance = new CryptoFactoryHolder();
}
