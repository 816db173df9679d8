/*
 * Rebuilds a zzc from a parcel by reading tagged fields until the parcel position reaches the
 * value returned by SafeParcelReader.F. Field 1 supplies the string and field 2 the int, and other
 * ids go to E. An absent field leaves the string null and the int 0, and the constructor takes
 * them in string-then-int order.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.F(parcel);
        int i = 0;
        String str = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(parcel);
            int fieldId = SafeParcelReader.v(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.E(parcel, readHeader);
            } else {
                i = SafeParcelReader.B(parcel, readHeader);
            }
        }

        SafeParcelReader.u(parcel, validateObjectHeader);
        return new zzc(str, i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
