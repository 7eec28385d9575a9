// Stand-in for the crypto library's engine factory (renamed by R8, not served), which the library's
// caller hands in: a null provider means the default one.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderInstanceFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
