/*
 * Wraps one target object with a numeric type code and serves several callback interfaces with it.
 * As a provider lookup it asks the target, cast to ProviderInstanceFactory, for an algorithm
 * instance, trying named security providers before the default. As a consumer it branches on the
 * type code: 2 hands the target error to an error receiver, 4 writes the target's payload to a
 * writer, and any other code only casts the value to ConsumedValue.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiTypeHandler implements ProviderLookup, ValueConsumer, ResourceHolder, ValueSupplier {
    public final int type;
    public final Object target;

    /** Tries the preferred security providers first, then falls back to the default one. */
    @Override
    public final Object createWithProviders(String algorithm) throws GeneralSecurityException {
        // Security.getProvider returns null for a provider that is not installed, and that
        // provider is skipped, so the list holds zero, one or two entries.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int index = 0; index < providerNames.length; index++) {
            String providerName = providerNames[index];
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Iterator<Provider> it = providers.iterator();
        while (it.hasNext()) {
            // An exception from one provider is swallowed and the next is tried. If every provider
            // fails or none is installed, the call below uses a null provider, and its exceptions
            // propagate.
            try {
                return ((ProviderInstanceFactory) this.target).getInstance(algorithm, it.next());
            } catch (Exception ignored) {
            }
        }
        return ((ProviderInstanceFactory) this.target).getInstance(algorithm, null);
    }

    @Override
    public final void consume(Object value) {
        switch (this.type) {
            case 2:
                zze error = (zze) this.target;
                ((AdErrorReceiver) value).receiveError(error);
                return;
            case 4:
                PayloadSource source = (PayloadSource) this.target;
                PayloadWriter writer = (PayloadWriter) value;
                writer.write(source.payload);
                return;
            default:
                ConsumedValue consumed = (ConsumedValue) value;
                return;
        }
    }

    public MultiTypeHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The third argument is not stored, so this behaves like the two-argument constructor.
     */
    public MultiTypeHandler(int type, Object target, int ignored) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHandler(HandlerTarget target) {
        // Type 5 has no case in consume, so it takes the default branch.
        this.type = 5;
        this.target = target;
    }
}
