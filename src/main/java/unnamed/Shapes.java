/*
 * Immutable bundle of eight corner shapes, each taken from the matching ShapeDefaults field at
 * construction, with value-based equals, hashCode and toString over all eight. Two instances built
 * while ShapeDefaults holds the same objects compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
   public final CornerBasedShape extraSmall;
   public final CornerBasedShape small;
   public final CornerBasedShape medium;
   public final CornerBasedShape large;
   public final CornerBasedShape largeIncreased;
   public final CornerBasedShape extraLarge;
   public final CornerBasedShape extralargeIncreased;
   public final CornerBasedShape extraExtraLarge;

   /**
    * Takes no arguments, so every instance reflects whatever ShapeDefaults holds when it is built.
    */
   public Shapes() {
      this.extraSmall = ShapeDefaults.extraSmall;
      this.small = ShapeDefaults.small;
      this.medium = ShapeDefaults.medium;
      this.large = ShapeDefaults.large;
      this.extraLarge = ShapeDefaults.extraLarge;
      this.largeIncreased = ShapeDefaults.largeIncreased;
      this.extralargeIncreased = ShapeDefaults.extralargeIncreased;
      this.extraExtraLarge = ShapeDefaults.extraExtraLarge;
   }

   @Override
   public final String toString() {
      // Lists largeIncreased before extraLarge, unlike hashCode and equals; this order affects
      // only the text.
      return "Shapes(extraSmall="
            + this.extraSmall
            + ", small="
            + this.small
            + ", medium="
            + this.medium
            + ", large="
            + this.large
            + ", largeIncreased="
            + this.largeIncreased
            + ", extraLarge="
            + this.extraLarge
            + ", extralargeIncreased="
            + this.extralargeIncreased
            + ", extraExtraLarge="
            + this.extraExtraLarge
            + ')';
   }

   @Override
   public final int hashCode() {
      // Folds the eight hashes with multiplier 31 in the order extraSmall, small, medium, large,
      // extraLarge, largeIncreased, extralargeIncreased, extraExtraLarge, so reordering changes
      // every hash; int overflow wraps, and each field's hashCode is called directly, so all eight
      // must be non-null.
      return (
                     (
                           (
                                 (
                                       (
                                             (this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()
                                       )
                                             * 31
                                          + this.large.hashCode()
                                    )
                                       * 31
                                    + this.extraLarge.hashCode()
                              )
                                 * 31
                              + this.largeIncreased.hashCode()
                        )
                           * 31
                        + this.extralargeIncreased.hashCode()
                  )
                  * 31
               + this.extraExtraLarge.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Compares the same eight fields hashCode uses; areEqual accepts nulls, and any argument
         // that is not a Shapes, null included, returns false.
         return !(other instanceof Shapes) ? false : Intrinsics.areEqual(this.extraSmall, ((Shapes) other).extraSmall)
               && Intrinsics.areEqual(this.small, ((Shapes) other).small)
               && Intrinsics.areEqual(this.medium, ((Shapes) other).medium)
               && Intrinsics.areEqual(this.large, ((Shapes) other).large)
               && Intrinsics.areEqual(this.extraLarge, ((Shapes) other).extraLarge)
               && Intrinsics.areEqual(this.largeIncreased, ((Shapes) other).largeIncreased)
               && Intrinsics.areEqual(this.extralargeIncreased, ((Shapes) other).extralargeIncreased)
               && Intrinsics.areEqual(this.extraExtraLarge, ((Shapes) other).extraExtraLarge);
      }
   }
}
