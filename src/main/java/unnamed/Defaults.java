/*
 * Holds fixed defaults for drawing and text: a brush, a level, float sizes, a width, packed sp
 * text sizes and a rounded shape, several of them set in the static block.
 */
package unnamed;

public abstract class Defaults {
   public static final Brush defaultPalette;
   public static final byte defaultLevel = (byte)5;

   public static final float smallSize = 12.0F;
   public static final float mediumSize;
   public static final float largeSize;

   public static final float thinWidth = 1.0F;

   public static final float gapSize;

   public static final long bodySize;

   public static final RoundedShape defaultShape;

   public static final long largeSizeSp;

   public static final long minFraction;

   static {
      defaultPalette = Palette.defaultBrush;
      mediumSize = 8.0F;
      largeSize = 24.0F;
      gapSize = 8.0F;
      // bodySize and largeSizeSp hold the long values getSp returns, not floats.
      bodySize = TextUnitKt.getSp(14);
      defaultShape = RoundedShape.DEFAULT;
      largeSizeSp = TextUnitKt.getSp(20);
      minFraction = TextUnitKt.pack(0.1F, 4294967296L);
   }
}
