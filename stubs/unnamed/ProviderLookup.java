// Stand-in for the crypto library's provider lookup role (renamed by R8, not served).
package unnamed;

import java.security.GeneralSecurityException;

public interface ProviderLookup {
    Object createWithProviders(String algorithm) throws GeneralSecurityException;
}
