/*
 * Rebuilds an object from a parcel by reading tagged fields until the parcel position reaches the
 * value returned by SafeParcelReader.F, then builds a zza from the two strings collected. Field 1
 * becomes the first constructor argument and field 2 the second. Fields with any other id are
 * passed to E, and an absent field leaves its argument null.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.F(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(parcel);
            int fieldId = SafeParcelReader.v(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.E(parcel, readHeader);
            } else {
                str2 = SafeParcelReader.p(parcel, readHeader);
            }
        }
        SafeParcelReader.u(parcel, validateObjectHeader);
        return new zza(str, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }
}
