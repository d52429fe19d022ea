/*
 * Rebuilds a SqlDateSerializer from a Parcel written in the SafeParcelable field-header format,
 * acting as the Parcelable.Creator for that type. createFromParcel reads the object header to
 * learn where the object ends. It then loops over fields, reading a String, a long or an int into
 * a local chosen by the field id, and skipping ids it does not keep. Once the read has stopped
 * exactly at the object end, the 22 collected values go to the SqlDateSerializer constructor in
 * field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SqlTimeSerializer
	implements Parcelable.Creator
{
	public SqlTimeSerializer()
	{
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// The returned value is the parcel position where this object's data ends, used as the
		// loop bound below.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String field2 = null;
		String field3 = null;
		String field4 = null;
		String field5 = null;
		String field6 = null;
		String field7 = null;
		String field8 = null;
		String field9 = null;
		String field10 = null;
		String field11 = null;
		String field12 = null;
		String field13 = null;
		String field14 = null;
		// Fields absent from the parcel keep these defaults: null for strings, 0 for the long and
		// the int.
		long field15 = 0L;
		String field16 = null;
		String field17 = null;
		String field18 = null;
		String field20 = null;
		String field21 = null;
		String field22 = null;
		String field23 = null;
		int field24 = 0;
		// Read fields by id until the end of the object; unknown ids are skipped
		do
		{
			// Stops once the position reaches the end found from the header, even if more data
			// follows for another object.
			if (parcel.dataPosition() >= end)
				break;
			// Each header packs the field id together with the field's size, so readers and the
			// skip call know how far to advance.
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header))
			{
			case 2:
				field2 = SafeParcelReader.createString(parcel, header);
				break;

			case 3:
				field3 = SafeParcelReader.createString(parcel, header);
				break;

			case 4:
				field4 = SafeParcelReader.createString(parcel, header);
				break;

			case 5:
				field5 = SafeParcelReader.createString(parcel, header);
				break;

			case 6:
				field6 = SafeParcelReader.createString(parcel, header);
				break;

			case 7:
				field7 = SafeParcelReader.createString(parcel, header);
				break;

			case 8:
				field8 = SafeParcelReader.createString(parcel, header);
				break;

			case 9:
				field9 = SafeParcelReader.createString(parcel, header);
				break;

			case 10:
				field10 = SafeParcelReader.createString(parcel, header);
				break;

			case 11:
				field11 = SafeParcelReader.createString(parcel, header);
				break;

			case 12:
				field12 = SafeParcelReader.createString(parcel, header);
				break;

			case 13:
				field13 = SafeParcelReader.createString(parcel, header);
				break;

			case 14:
				field14 = SafeParcelReader.createString(parcel, header);
				break;

			case 15:
				field15 = SafeParcelReader.readLong(parcel, header);
				break;

			case 16:
				field16 = SafeParcelReader.createString(parcel, header);
				break;

			case 17:
				field17 = SafeParcelReader.createString(parcel, header);
				break;

			case 18:
				field18 = SafeParcelReader.createString(parcel, header);
				break;

			case 20:
				field20 = SafeParcelReader.createString(parcel, header);
				break;

			case 21:
				field21 = SafeParcelReader.createString(parcel, header);
				break;

			case 22:
				field22 = SafeParcelReader.createString(parcel, header);
				break;

			case 23:
				field23 = SafeParcelReader.createString(parcel, header);
				break;

			case 24:
				field24 = SafeParcelReader.readInt(parcel, header);
				break;

			// Ids 1 and 19 are read past like unknown ids, so an older or newer writer can add
			// fields without breaking this reader.
			case 1:
			case 19:
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			}
		} while (true);
		// Confirms that the fields consumed exactly the declared length; a mismatch fails here
		// instead of silently misaligning later reads.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Argument order follows the field ids: 2 to 18, then 20 to 24, with the long from id 15
		// and the int from id 24.
		return new SqlDateSerializer(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field20, field21, field22, field23, field24);
	}

	@Override
	public final Object[] newArray(int i)
	{
		// Supplies a typed array of the requested size, with every element null, for Parcel array
		// reads.
		return new SqlDateSerializer[i];
	}
}
