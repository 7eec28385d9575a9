/*
 * Unit-tests separate pieces of the bundled ad library under Robolectric, which supplies working
 * Parcel and Bundle. The pieces are an interstitial listener that forwards callbacks as serialized
 * events, MultiTypeHandler's provider lookup and consume dispatch, a field-updater atomic helper,
 * a safe-parcel creator for zzbtj, and a lifecycle adapter's call filter. Each piece is built
 * directly with recording lambdas or subclasses, so only its own logic is checked. The provider
 * test changes the JVM-wide Security provider list and restores it in finally.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.Lifecycle.Event;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.z0;
import com.google.android.gms.internal.ads.zzbtj;
import com.melneria.faceswitch.photo.adsdk.AppOpenManager;
import com.melneria.faceswitch.photo.adsdk.AppOpenManager_LifecycleAdapter;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryPiecesTest {
    /**
     * Builds the exact text the channel should post for an interstitial event with the same
     * serializer, so expectations state only name, time and error code.
     */
    private static String event(String name, long timestamp, int errorCode) {
        AdEvent event = new AdEvent("interstitial");
        event.name = name;
        event.timestamp = timestamp;
        event.errorCode = errorCode;
        return AdEvent.serialize(event);
    }

    @Test
    public void interstitialCallbacksReachTheChannelsSink() throws Exception {
        List<String> posted = new ArrayList<>();
        AdLoadTiming timing = new AdLoadTiming();
        InterstitialListenerForwarder forwarder = new InterstitialListenerForwarder(timing, new AdEventChannel(posted::add));
        // Events take the timing's timestamp at the moment of each callback: the first two are
        // stamped 100, the rest 200.
        timing.timestamp = 100;
        forwarder.onAdLoaded();
        forwarder.onAdOpened();
        timing.timestamp = 200;
        // The error's code, 3 here, becomes the event's errorCode, as does the bare code 2 on the
        // next line.
        forwarder.onAdFailedToLoad(new zze(3));
        forwarder.onAdFailedToLoadWithCode(2);
        // These three callbacks post nothing: the expected list has no event for them.
        forwarder.onAdLeftApplication();
        forwarder.onAdImpression();
        forwarder.onAdCompleted();
        forwarder.onAdClosed();
        forwarder.onAdClicked();
        assertEquals(Arrays.asList(event("onAdLoaded", 100, 0), event("onAdOpened", 100, 0),
                event("onAdFailedToLoad", 200, 3), event("onAdFailedToLoad", 200, 2),
                event("onAdClosed", 200, 0), event("onAdClicked", 200, 0)), posted);
    }

    /**
     * createWithProviders asks the factory with GmsCore_OpenSSL, then AndroidOpenSSL, then the
     * default (a null provider), skipping providers that are not installed and returning the first
     * result that does not throw.
     */
    @Test
    public void providerLookupTakesTheFirstWorkingPreferredProviderElseTheDefault() throws Exception {
        Set<String> failing = new HashSet<>();
        List<String> asked = new ArrayList<>();
        // The cast gives the lambda a target type; the factory records every provider asked and
        // throws for names in failing.
        MultiTypeHandler handler = new MultiTypeHandler(1, (ProviderInstanceFactory) (algorithm, provider) -> {
            String name = provider == null ? "default" : provider.getName();
            asked.add(name);
            if (failing.contains(name)) {
                throw new NoSuchAlgorithmException(name);
            }
            return algorithm + "@" + name;
        });
        // Provider's constructor is protected, hence the empty anonymous subclasses.
        Security.addProvider(new Provider("GmsCore_OpenSSL", "1", "test") {});
        Security.addProvider(new Provider("AndroidOpenSSL", "1", "test") {});
        try {
            assertEquals("AES@GmsCore_OpenSSL", handler.createWithProviders("AES"));
            failing.add("GmsCore_OpenSSL");
            assertEquals("AES@AndroidOpenSSL", handler.createWithProviders("AES"));
            failing.add("AndroidOpenSSL");
            asked.clear();
            assertEquals("AES@default", handler.createWithProviders("AES"));
            assertEquals(Arrays.asList("GmsCore_OpenSSL", "AndroidOpenSSL", "default"), asked);
            // Once AndroidOpenSSL is uninstalled it is not asked at all, and when the default also
            // fails, its NoSuchAlgorithmException reaches the caller.
            Security.removeProvider("AndroidOpenSSL");
            failing.add("default");
            asked.clear();
            assertThrows(NoSuchAlgorithmException.class, () -> handler.createWithProviders("AES"));
            assertEquals(Arrays.asList("GmsCore_OpenSSL", "default"), asked);
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    /**
     * consume passes the value stored at construction to a receiver of the kind the type number
     * implies: type 2 hands its zze to an AdErrorReceiver, type 4 its PayloadSource's bytes to a
     * PayloadWriter.
     */
    @Test
    public void consumeHandsOnTheStoredErrorOrPayload() {
        zze error = new zze(8);
        List<Object> received = new ArrayList<>();
        new MultiTypeHandler(2, error).consume((AdErrorReceiver) received::add);
        byte[] payload = {4, 2};
        // List equality compares arrays by identity, so the very array given to PayloadSource must
        // be passed on.
        new MultiTypeHandler(4, new PayloadSource(payload)).consume((PayloadWriter) received::add);
        // A null target with a null receiver must neither throw nor deliver anything.
        new MultiTypeHandler((HandlerTarget) null).consume(null);
        assertEquals(Arrays.asList(error, payload), received);
    }

    /**
     * setIfAbsent stores only while the field is still null, and decrementCount returns the count
     * after decrementing: 2 gives 1, then 0.
     */
    @Test
    public void atomicHelperKeepsTheFirstSetAndCountsDown() {
        z0 state = new z0();
        state.count = 2;
        AtomicHelper helper = new FieldUpdaterAtomicHelper(
                AtomicReferenceFieldUpdater.newUpdater(z0.class, Set.class, "set"),
                AtomicIntegerFieldUpdater.newUpdater(z0.class, "count"));
        Set<String> first = new HashSet<>();
        helper.setIfAbsent(state, first);
        helper.setIfAbsent(state, new HashSet<>());
        assertSame(first, state.set);
        assertEquals(1, helper.decrementCount(state));
        assertEquals(0, helper.decrementCount(state));
    }

    /** Writes a long-form field header with a size to be filled in by {@link #end}. */
    private static int begin(Parcel parcel, int id) {
        // All 16 high bits set mark a long header whose size follows in the next int; the low 16
        // bits are the field id.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Returns where the field's data starts; end finds the size slot 4 bytes before it.
        return parcel.dataPosition();
    }

    /**
     * Back-patches the size: data from 8 to 28 writes 20 into the int at 4, then moves back to 28
     * so writing continues after the field.
     */
    private static void end(Parcel parcel, int start) {
        int now = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(now - start);
        parcel.setDataPosition(now);
    }

    @Test
    public void parcelFieldsInAnyOrderAreReadAndAShortParcelIsRefused() {
        Parcel parcel = Parcel.obtain();
        // The outer header's size spans every field, and fields go in id order 7, 2, 9, 3, 5, 4,
        // 6, 1, so the reader must match by id, not by position.
        int object = begin(parcel, 0x4F45);
        int field = begin(parcel, 7);
        parcel.writeString("seventh");
        end(parcel, field);
        // Short header: size 4 in the high 16 bits and id 2 in the low, followed directly by the
        // int.
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(42);
        // Id 9 maps to none of zzbtj's fields, so the reader has to skip this string by its stored
        // size.
        field = begin(parcel, 9);
        parcel.writeString("unknown");
        end(parcel, field);
        field = begin(parcel, 3);
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        parcel.writeBundle(extras);
        end(parcel, field);
        parcel.writeInt(4 << 16 | 5);
        parcel.writeInt(1);
        field = begin(parcel, 4);
        parcel.writeByteArray(new byte[] {1, 2, 3});
        end(parcel, field);
        for (int id : new int[] {6, 1}) {
            field = begin(parcel, id);
            parcel.writeString("field" + id);
            end(parcel, field);
        }
        end(parcel, object);
        parcel.setDataPosition(0);

        zzbtj read = (zzbtj) new ParcelableBundleCreator().createFromParcel(parcel);
        assertEquals("field1", read.firstString);
        assertEquals(42, read.intValue);
        assertEquals("value", read.bundle.getString("key"));
        assertArrayEquals(new byte[] {1, 2, 3}, read.bytes);
        assertTrue(read.flag);
        assertEquals("field6", read.secondString);
        assertEquals("seventh", read.thirdString);

        // Dropping the last 4 bytes puts the object's declared end past the data, so reading must
        // fail rather than return partial fields.
        parcel.setDataSize(parcel.dataSize() - 4);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ParcelableBundleCreator().createFromParcel(parcel));
        parcel.recycle();
    }

    /**
     * adapter.a calls onStart only for ON_START with onAny false; a null logger never suppresses a
     * call, while a given logger lets it through once. Count: 0, then 2 after two plain starts, 3
     * with the repeated logger, 4 with a fresh one.
     */
    @Test
    public void lifecycleAdapterStartsOncePerLoggerAndOnlyOnStart() {
        int[] starts = {0};
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(new AppOpenManager() {
            @Override
            public void onStart() {
                starts[0]++;
            }
        });
        adapter.a(Event.ON_START, true, null);
        adapter.a(Event.ON_STOP, false, null);
        adapter.a(Event.ON_RESUME, false, new MethodCallRecorder());
        assertEquals(0, starts[0]);
        adapter.a(Event.ON_START, false, null);
        adapter.a(Event.ON_START, false, null);
        assertEquals(2, starts[0]);
        MethodCallRecorder logger = new MethodCallRecorder();
        adapter.a(Event.ON_START, false, logger);
        adapter.a(Event.ON_START, false, logger);
        adapter.a(Event.ON_START, false, new MethodCallRecorder());
        assertEquals(4, starts[0]);
    }
}
