/*
 * Decodes a SignInButtonConfig from a safe-parcel Parcel. It reads field headers until the end
 * offset, storing ints for fields 1 to 3 and a Scope array for field 4 and skipping other ids,
 * then checks the end and builds the config.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInButtonConfigCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay 0 or null; a parcel holding only fields 1 and 4, for example, yields
        // a button size and color scheme of 0.
        int buttonSize = 0;
        Scope ascope[] = null;
        int version = 0;
        int colorScheme = 0;
        int header;
        while (parcel.dataPosition() < end)
        {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                buttonSize = SafeParcelReader.readInt(parcel, header);
                break;

            case 4:
                ascope = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                break;

            case 3:
                colorScheme = SafeParcelReader.readInt(parcel, header);
                break;
            }
        }

        // Fails if the loop did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids, not the local declarations: version, buttonSize
        // (field 2), colorScheme (field 3), then scopes (field 4).
        return new SignInButtonConfig(version, buttonSize, colorScheme, ascope);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Typed array of SignInButtonConfig, as the Parcelable.Creator contract expects.
        return new SignInButtonConfig[i];
    }

    public SignInButtonConfigCreator()
    {
    }
}
