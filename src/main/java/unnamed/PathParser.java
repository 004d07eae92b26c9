/*
 * Parses SVG-style path data into a list of command objects, and also serves as a small float
 * holder: kind 0 instances carry a fixed nine-value adaptation matrix, while kind 1 instances lend
 * their values array to parse as a reusable number buffer. parse trims the input, then repeats
 * three steps until the text is used up: find the next command letter, read the numbers after it
 * into the buffer through PathNumberReader, and split those numbers into commands of that letter's
 * size. The buffer grows as needed and the larger array stays on the instance for later calls.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PathParser {
   /** Bradford adaptation matrix. */
   public static final PathParser BRADFORD = new PathParser(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F,
         0.0367F, 1.0296F});
   /** 0 for an adaptation matrix, 1 for a path parsing buffer. */
   public final byte kind;
   /**
    * For kind 0, the nine matrix entries; for kind 1, the scratch array parse writes into and may
    * replace, which must have at least one slot before parse stores a number.
    */
   public float[] values;

   /**
    * Builds a kind 0 instance that keeps the given array itself as values.
    */
   public PathParser(float[] values) {
      this.kind = 0;
      this.values = values;
   }

   /**
    * Returns commands in the order their letters appear; text with no command letter yields an
    * empty list, and a letter with no case below, such as 'b', throws IllegalArgumentException
    * after its numbers are read.
    */
   public static ArrayList parse(PathParser parser, String pathData) {
      ArrayList commands = new ArrayList();
      int i = 0;
      int end = pathData.length();
      // Trims characters at or below the space character from both ends, which covers spaces,
      // tabs, newlines and other control codes.
      while (i < end && Intrinsics.compare(pathData.charAt(i), ' ') <= 0) {
         i++;
      }
      while (end > i && Intrinsics.compare(pathData.charAt(end - 1), ' ') <= 0) {
         end--;
      }
      int count = 0;

      while (i < end) {
         char commandChar;
         int next;
         // Scan for the next command letter; 'e' belongs to number exponents
         while (true) {
            next = i + 1;
            commandChar = pathData.charAt(i);
            int lower = commandChar | 32;
            // OR-ing 32 folds ASCII uppercase letters to lowercase, and the product is at most
            // zero only when lower lies from 'a' (97) to 'z' (122), so 'M' and 'm' stop the scan
            // while digits, signs and separators are passed over.
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // Reaching the end without a letter sets commandChar to 0, so the trailing characters
            // are dropped and the outer loop ends.
            if (next >= end) {
               commandChar = 0;
               break;
            }
            i = next;
         }

         if (commandChar != 0) {
            int lower = commandChar | 32;
            // 'z' and 'Z' take no numbers, so reading is skipped and count keeps its last value,
            // which the close case never reads.
            if (lower != 'z') {
               while (next < end && Intrinsics.compare(pathData.charAt(next), ' ') <= 0) {
                  next++;
               }

               boolean isArc = lower == 97;
               // count restarts for each letter, so values holds only this letter's numbers, from
               // index 0.
               count = 0;

               float f;
               do {
                  long packed;
                  // Arc flags are single characters that may be written without separators
                  if (isArc && 3 <= count && count < 5) {
                     // With "a5,5 0 11 20,20" the fourth and fifth numbers are each read from one
                     // character, giving 5, 5, 0, 1, 1, 20, 20.
                     packed = PathNumberReader.readNumber(pathData, next, Math.min(next + 1, end));
                  } else {
                     packed = PathNumberReader.readNumber(pathData, next, end);
                  }

                  // High 32 bits hold the next index, low 32 bits the float bits
                  next = (int)(packed >>> 32);
                  f = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                  // A NaN result means no number was read; it is not stored, it ends the loop
                  // below, and the index returned with it is where the search for the next letter
                  // resumes.
                  if (!Float.isNaN(f)) {
                     float[] currentValues = parser.values;
                     currentValues[count] = f;
                     count++;
                     // A full array is doubled and copied before the next store, so a 4-slot array
                     // becomes 8 slots after the fourth number.
                     if (count >= currentValues.length) {
                        parser.values = new float[count * 2];
                        System.arraycopy(currentValues, 0, parser.values, 0, currentValues.length);
                     }
                  }

                  // Skips whitespace and commas between numbers, so "10,20", "10 20" and "10 , 20"
                  // read alike.
                  while (next < end && (Intrinsics.compare(pathData.charAt(next), ' ') <= 0 || pathData.charAt(next) == ',')) {
                     next++;
                  }
               } while (next < end && !Float.isNaN(f));
            }

            // Reloaded because the reading loop may have replaced parser.values with a larger
            // array.
            float[] values = parser.values;
            // Cases are ASCII codes, uppercase building the plain classes and lowercase the
            // Relative ones; each consumes numbers in fixed-size groups and drops an incomplete
            // tail, so "L1 2 3" yields one line to (1, 2) and ignores the 3.
            switch (commandChar) {
               case 65:
                  for (int k = 0; k <= count - 7; k += 7) {
                     boolean largeArc = Float.compare(values[k + 3], 0.0F) != 0;
                     boolean sweep = Float.compare(values[k + 4], 0.0F) != 0;
                     commands.add(
                        new ArcCommand(values[k], values[k + 1], values[k + 2], largeArc, sweep, values[k + 5], values[k + 6])
                     );
                  }
                  break;
               case 67:
                  for (int k = 0; k <= count - 6; k += 6) {
                     commands.add(
                        new CubicCommand(
                           values[k],
                           values[k + 1],
                           values[k + 2],
                           values[k + 3],
                           values[k + 4],
                           values[k + 5]
                        )
                     );
                  }
                  break;
               case 72:
                  for (int k = 0; k <= count - 1; k++) {
                     commands.add(new HorizontalCommand(values[k]));
                  }
                  break;
               case 76:
                  for (int k = 0; k <= count - 2; k += 2) {
                     commands.add(new LineToSegment(values[k], values[k + 1]));
                  }
                  break;
               case 77: {
                  // The first pair becomes the move and any further pairs become line segments, so
                  // "M0 0 5 5" gives a move then a line to (5, 5); fewer than two numbers emit
                  // nothing.
                  int last = count - 2;
                  if (last >= 0) {
                     commands.add(new MoveCommand(values[0], values[1]));

                     for (int k = 2; k <= last; k += 2) {
                        commands.add(new LineToSegment(values[k], values[k + 1]));
                     }
                  }
                  break;
               }
               case 81:
                  for (int k = 0; k <= count - 4; k += 4) {
                     commands.add(
                        new QuadCommand(values[k], values[k + 1], values[k + 2], values[k + 3])
                     );
                  }
                  break;
               case 83:
                  for (int k = 0; k <= count - 4; k += 4) {
                     commands.add(
                        new SmoothCubicCommand(values[k], values[k + 1], values[k + 2], values[k + 3])
                     );
                  }
                  break;
               case 84:
                  for (int k = 0; k <= count - 2; k += 2) {
                     commands.add(new SmoothQuadCommand(values[k], values[k + 1]));
                  }
                  break;
               case 86:
                  for (int k = 0; k <= count - 1; k++) {
                     commands.add(new VerticalCommand(values[k]));
                  }
                  break;
               case 90:
               case 122:
                  commands.add(CloseCommand.INSTANCE);
                  break;
               case 97:
                  for (int k = 0; k <= count - 7; k += 7) {
                     boolean largeArc = Float.compare(values[k + 3], 0.0F) != 0;
                     boolean sweep = Float.compare(values[k + 4], 0.0F) != 0;
                     commands.add(
                        new RelativeArcCommand(
                           values[k], values[k + 1], values[k + 2], largeArc, sweep, values[k + 5], values[k + 6]
                        )
                     );
                  }
                  break;
               case 99:
                  for (int k = 0; k <= count - 6; k += 6) {
                     commands.add(
                        new RelativeCubicCommand(
                           values[k],
                           values[k + 1],
                           values[k + 2],
                           values[k + 3],
                           values[k + 4],
                           values[k + 5]
                        )
                     );
                  }
                  break;
               case 104:
                  for (int k = 0; k <= count - 1; k++) {
                     commands.add(new RelativeHorizontalCommand(values[k]));
                  }
                  break;
               case 108:
                  for (int k = 0; k <= count - 2; k += 2) {
                     commands.add(new RelativeLineCommand(values[k], values[k + 1]));
                  }
                  break;
               case 109: {
                  // Same split as 'M', with the extra pairs becoming relative lines.
                  int last = count - 2;
                  if (last >= 0) {
                     commands.add(new RelativeMoveCommand(values[0], values[1]));

                     for (int k = 2; k <= last; k += 2) {
                        commands.add(new RelativeLineCommand(values[k], values[k + 1]));
                     }
                  }
                  break;
               }
               case 113:
                  for (int k = 0; k <= count - 4; k += 4) {
                     commands.add(
                        new RelativeQuadCommand(values[k], values[k + 1], values[k + 2], values[k + 3])
                     );
                  }
                  break;
               case 115:
                  for (int k = 0; k <= count - 4; k += 4) {
                     commands.add(
                        new RelativeSmoothCubicCommand(values[k], values[k + 1], values[k + 2], values[k + 3])
                     );
                  }
                  break;
               case 116:
                  for (int k = 0; k <= count - 2; k += 2) {
                     commands.add(new RelativeSmoothQuadCommand(values[k], values[k + 1]));
                  }
                  break;
               case 118:
                  for (int k = 0; k <= count - 1; k++) {
                     commands.add(new RelativeVerticalCommand(values[k]));
                  }
                  break;
               default:
                  throw new IllegalArgumentException("Unknown command for: " + commandChar);
            }
         }

         // Resumes after the last number read, or just past a 'z', for the next letter search.
         i = next;
      }

      return commands;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "Bradford";
         default:
            return super.toString();
      }
   }

   /**
    * Builds a kind 1 buffer instance; values is left unset, so an array must be assigned before it
    * is passed to parse.
    */
   public PathParser() {
      this.kind = 1;
   }
}
