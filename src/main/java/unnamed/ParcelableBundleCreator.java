package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbtj;

/**
 * Rebuilds zzbtj from a SafeParcel parcel; fields may arrive in any order, and absent ones keep
 * their defaults of null, 0 or false.
 */
public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        Bundle bundle = null;
        byte[] bytes = null;
        int intValue = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while the reader calls
            // get the full header.
            switch ((char) readInt) {
                case 1:
                    firstString = SafeParcelReader.d(parcel, readInt);
                    break;
                case 2:
                    intValue = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    bundle = SafeParcelReader.a(parcel, readInt);
                    break;
                case 4:
                    bytes = SafeParcelReader.b(parcel, readInt);
                    break;
                case 5:
                    flag = SafeParcelReader.i(parcel, readInt);
                    break;
                case 6:
                    secondString = SafeParcelReader.d(parcel, readInt);
                    break;
                case 7:
                    thirdString = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still read.
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Arguments follow field ids 1 through 7 in order.
        return new zzbtj(firstString, intValue, bundle, bytes, flag, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbtj[size];
    }
}
