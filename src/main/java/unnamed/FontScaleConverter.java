/*
 * Converts between sp and dp by interpolating over two equal-length lookup tables, where
 * fromSpValues pairs index by index with toDpValues. Each direction calls
 * PathNumberReader.interpolate with the two tables swapped. Equality, hash and text form go by
 * array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements SpDpConverter {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
	  // Each sp point needs a dp partner, so the tables must match in length, and an empty table
	  // leaves nothing to interpolate.
	  if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
		 PlaybackDispatcher.throwIllegalArgument("Array lengths must match and be nonzero");
		 throw null;
	  } 

	  this.fromSpValues = fromSpValues;
	  this.toDpValues = toDpValues;
   }

   @Override
   public final float convertDpToSp(float value) {
	  return PathNumberReader.interpolate(value, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertSpToDp(float value) {
	  return PathNumberReader.interpolate(value, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object other) {
	  if (this != other) {
		 if (other != null && other instanceof FontScaleConverter) {
			float[] otherFromSpValues = ((FontScaleConverter)other).fromSpValues;
			if (Arrays.equals(this.fromSpValues, otherFromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter)other).toDpValues)) {
			   return true;
			}
		 }

		 return false;
	  } else {
		 return true;
	  }
   }

   @Override
   public final int hashCode() {
	  // Combines both arrays' content hashes as 31·h(from)+h(to), which agrees with equals
	  // comparing contents.
	  int result = Arrays.hashCode(this.fromSpValues) * 31;
	  return result + Arrays.hashCode(this.toDpValues);
   }

   @Override
   public final String toString() {
	  StringBuilder builder = new StringBuilder("FontScaleConverter{fromSpValues=");
	  String values = Arrays.toString(this.fromSpValues);
	  values.getClass();
	  builder.append(values);
	  builder.append(", toDpValues=");
	  values = Arrays.toString(this.toDpValues);
	  values.getClass();
	  builder.append(values);
	  builder.append('}');
	  return builder.toString();
   }
}
