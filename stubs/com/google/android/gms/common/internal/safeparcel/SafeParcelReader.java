// Stand-in for Play services' SafeParcelReader under the one-letter names that R8 gave the bundled
// copy. It reads the SafeParcel layout: a field header int holds the field id in its low 16 bits and
// the size in its high 16 bits, or 0xFFFF there and the size in the next int.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;

import java.util.function.Function;

public final class SafeParcelReader {
    /** Field id of the header that opens a whole object. */
    private static final int OBJECT_HEADER = 0x4F45;

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int o(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Object size " + size + " runs past the parcel's end");
        }
        return end;
    }

    /** Reads a String field; a field of size 0 is null. */
    public static String d(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static int k(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean i(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /** Reads a Bundle field; a field of size 0 is null. */
    public static Bundle a(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    /** Reads a byte array field; a field of size 0 is null. */
    public static byte[] b(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    /** Skips a field this reader does not know. */
    public static void n(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws unless the parcel stands exactly at the object's end. */
    public static void h(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }

    /** Reads a field of variable size with the given reader, then moves to the field's end. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Field 0x" + Integer.toHexString(header) + " has size " + size + ", not " + expected);
        }
    }
}
