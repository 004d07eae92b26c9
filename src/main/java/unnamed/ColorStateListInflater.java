/*
 * Builds an Android ColorStateList from a selector XML resource. inflate moves the parser to the
 * first start tag and hands off to parseItems, which reads each item child into a state set and a
 * colour and stores them in parallel arrays. An item colour can reference another
 * colour-state-list resource, which is inflated recursively and reduced to its default colour.
 * Each item can also carry an alpha multiplier and an L* target; the L* target is met through a
 * CAM16 chroma search.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.raltarex.watchmusic.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Per-thread scratch TypedValue reused by parseItems for resource lookups, so inflations
     * running on different threads never share one instance.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attributeSet;
        int next;
        attributeSet = Xml.asAttributeSet(xmlResourceParser);
        // Skips parser events until a START_TAG (2) or END_DOCUMENT (1); reaching the end without
        // a start tag throws.
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return parseItems(resources, xmlResourceParser, attributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList parseItems(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray typedArray;
        int color;
        String name = xmlPullParser.getName();
        // Only a selector root is accepted; any other tag name throws with the parser position.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are read only one level below the selector, deeper start tags are ignored, and an
        // END_TAG above that level ends the loop.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Growable parallel arrays with starting capacity 20; count is the number of items stored
        // so far.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int count = 0;
        while (true) {
            int type = xmlPullParser.next();
            if (type == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] attrs = ColorStateListItemStyleable.attrs;
                // With a theme, attributes are resolved through it so theme references work;
                // without one, plain resources are used.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                int resourceId = typedArray.getResourceId(0, -1);
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // Types 28..31 are TypedValue's colour-integer range, so those are read
                    // directly; any other type is inflated as a nested colour-state-list XML,
                    // falling back to the typed colour if that fails.
                    if (valueType < 28 || valueType > 31) {
                        try {
                            color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                // The alpha multiplier comes from index 1, else index 3, else 1.0.
                float alphaMod = typedArray.hasValue(1) ? typedArray.getFloat(1, 1.0f) : typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                // On API 31 and above index 2 wins when present, otherwise index 4 is read; -1
                // means no L* target.
                float lStar = Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2) ? typedArray.getFloat(2, -1.0f) : typedArray.getFloat(4, -1.0f);
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except the four excluded ids becomes a state, kept positive when
                // its boolean value is true and negated when false, e.g. id N with value false is
                // stored as -N.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // trimStateSet cuts the array down to the stateCount entries actually filled.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Scales alpha, rounds it and clamps it to 0..255; e.g. alpha 255 with
                    // multiplier 0.5 gives (127.5 + 0.5) truncated to 128.
                    int alpha = (int) ((Color.alpha(color) * alphaMod) + 0.5f);
                    if (alpha < 0) {
                        alpha = 0;
                    } else if (alpha > 255) {
                        alpha = 255;
                    }
                    if (hasLStar) {
                        Cam16 sourceCam = Cam16.fromInt(color);
                        float hue = sourceCam.hue;
                        float highChroma = sourceCam.chroma;
                        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                        // Near-grey colours (chroma under 1) and L* targets that round to 0 or 100
                        // skip the search and use the grey for that L*.
                        if (highChroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                            color = Headers.lstarToArgb(lStar);
                        } else {
                            float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                            float midChroma = highChroma;
                            boolean firstPass = true;
                            Cam16 answer = null;
                            float lowChroma = 0.0f;
                            // Binary search over chroma, with an inner binary search over J for the requested L*
                            while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                float bestDeltaL = 1000.0f;
                                float bestDeltaE = 1000.0f;
                                float lowJ = 0.0f;
                                float highJ = 100.0f;
                                Cam16 bestCam = null;
                                // Bisects J over 0..100 until the interval is at most 0.01 wide,
                                // raising lowJ when the candidate is darker than the target and
                                // lowering highJ otherwise.
                                while (Math.abs(lowJ - highJ) > 0.01f) {
                                    float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                    int candidate = Cam16.fromJch(midJ, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                    float linearRed = Headers.linearized(Color.red(candidate));
                                    float linearGreen = Headers.linearized(Color.green(candidate));
                                    float linearBlue = Headers.linearized(Color.blue(candidate));
                                    float[] yRow = Headers.srgbToXyz[1];
                                    float redPart = linearRed * yRow[0];
                                    float redGreenPart = linearGreen * yRow[1] + redPart;
                                    // Relative luminance Y is the second row of srgbToXyz applied
                                    // to the linearized channels, divided by 100 to bring it into
                                    // 0..1.
                                    float relativeY = (linearBlue * yRow[2] + redGreenPart) / 100.0f;
                                    // CIE L* from relative luminance
                                    float candidateLstar;
                                    // e.g. Y = 0.18 is above the threshold, so L* = 116 *
                                    // cbrt(0.18) - 16, about 49.5.
                                    if (relativeY <= 0.008856452f) {
                                        candidateLstar = relativeY * 903.2963f;
                                    } else {
                                        candidateLstar = (float) Math.cbrt(relativeY) * 116.0f - 16.0f;
                                    }
                                    float deltaL = Math.abs(lStar - candidateLstar);
                                    // A candidate within 0.2 of the target L* is kept only if its
                                    // CAM16 difference from a colour rebuilt at the same J and
                                    // chroma but the requested hue is at most 1.
                                    if (deltaL < 0.2f) {
                                        Cam16 candidateCam = Cam16.fromInt(candidate);
                                        Cam16 referenceCam = Cam16.fromJch(candidateCam.j, candidateCam.chroma, clampedHue);
                                        float deltaJstar = candidateCam.jstar - referenceCam.jstar;
                                        float deltaAstar = candidateCam.astar - referenceCam.astar;
                                        float deltaBstar = candidateCam.bstar - referenceCam.bstar;
                                        float deltaE = (float) (Math.pow(Math.sqrt(deltaBstar * deltaBstar + (deltaAstar * deltaAstar + deltaJstar * deltaJstar)), 0.63d) * 1.41d);
                                        if (deltaE <= 1.0f) {
                                            bestDeltaE = deltaE;
                                            bestDeltaL = deltaL;
                                            bestCam = candidateCam;
                                        }
                                    }
                                    // The inner search stops early only on an exact match, when
                                    // both recorded deltas are 0.
                                    if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                        break;
                                    }
                                    if (candidateLstar < lStar) {
                                        lowJ = midJ;
                                    } else {
                                        highJ = midJ;
                                    }
                                }
                                if (firstPass) {
                                    if (bestCam != null) {
                                        answer = bestCam;
                                        break;
                                    }
                                    midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    firstPass = false;
                                } else {
                                    if (bestCam == null) {
                                        highChroma = midChroma;
                                    } else {
                                        answer = bestCam;
                                        lowChroma = midChroma;
                                    }
                                    midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                }
                            }
                            // If no chroma produced a match, the grey for the target L* is used
                            // instead.
                            if (answer == null) {
                                color = Headers.lstarToArgb(lStar);
                            } else {
                                color = answer.toInt(viewingConditions);
                            }
                        }
                    }
                    // Keeps the computed RGB and replaces the alpha byte with the modulated alpha.
                    color = (color & 16777215) | (alpha << 24);
                }
                int nextCount = count + 1;
                if (nextCount > colorList.length) {
                    // The arrays grow to 8 when count is at most 4 and to double count otherwise;
                    // from the starting capacity of 20, the first growth happens at the 21st item,
                    // to 40.
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, count);
                    colorList = grownColors;
                }
                colorList[count] = color;
                if (nextCount > stateSpecList.length) {
                    int[][] grownStateSpecs = (int[][]) Array.newInstance((Class<?>) stateSpecList.getClass().getComponentType(), count <= 4 ? 8 : count * 2);
                    System.arraycopy(stateSpecList, 0, grownStateSpecs, 0, count);
                    stateSpecList = grownStateSpecs;
                }
                stateSpecList[count] = trimmedStateSpec;
                count = nextCount;
            }
        }
        // Copies out exactly count entries, so a selector with no items yields an empty
        // ColorStateList.
        int[] colors = new int[count];
        int[][] stateSpecs = new int[count][];
        System.arraycopy(colorList, 0, colors, 0, count);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, count);
        return new ColorStateList(stateSpecs, colors);
    }
}
