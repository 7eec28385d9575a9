/*
 * Rebuilds a zzbtj from a SafeParcel-encoded parcel and creates arrays of it for the Parcelable
 * machinery. The reader walks field headers up to the object's end position. It assigns each known
 * field id to a local, skips unknown ids, and then checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbtj;

public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the position where this object's data ends; the loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null, 0 or false.
        Bundle bundle = null;
        byte[] bytes = null;
        int intValue = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id, while each reader
            // still gets the full header to find the field's size.
            switch ((char) header) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: the flag from id 5 comes before the
        // strings from ids 6 and 7.
        return new zzbtj(firstString, intValue, bundle, bytes, flag, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbtj[size];
    }
}
