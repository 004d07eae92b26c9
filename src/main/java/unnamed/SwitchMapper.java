/*
 * Many unrelated one-argument functions share this class and the one invoke method. Cases range
 * from a character test, JSON descriptor setup and string formatting to screen transition specs, a
 * gradient paint and resource release. Each case casts its argument to the type it expects, so an
 * argument of the wrong kind fails with a ClassCastException.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Holds several small lambdas; {@code type} selects which one {@link #invoke} runs. */
public final class SwitchMapper implements Func1 {
    public final byte type;

    public SwitchMapper(int i, ItemOwner owner) {
        // Both arguments are ignored. Every instance built this way runs case 6, which only
        // returns Unit.
        this.type = 6;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                char charValue = ((Character) obj).charValue();
                // ':' is the character right after '9', so this accepts exactly the ASCII digits 0
                // to 9.
                if ('0' <= charValue && charValue < ':') {
                    return true;
                }
                return false;
            case 1:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Registers the five JSON element kinds by name, each with a descriptor factory
                // chosen by its own byte.
                JsonBuilder.element(jsonBuilder, "JsonPrimitive", new ElementRef(new DescriptorFactory((byte) 21)));
                JsonBuilder.element(jsonBuilder, "JsonNull", new ElementRef(new DescriptorFactory((byte) 22)));
                JsonBuilder.element(jsonBuilder, "JsonLiteral", new ElementRef(new DescriptorFactory((byte) 23)));
                JsonBuilder.element(jsonBuilder, "JsonObject", new ElementRef(new DescriptorFactory((byte) 24)));
                JsonBuilder.element(jsonBuilder, "JsonArray", new ElementRef(new DescriptorFactory((byte) 25)));
                return unit;
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Produces key:value, with the key quoted and the value in its own string form.
                StringQuoting.appendQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            // Cases 3, 4, 6 to 9 and 12 only unbox or ignore the argument and return a fixed
            // result.
            case 3:
                ((Integer) obj).intValue();
                return null;
            case 4:
                return unit;
            case 5:
                List list = (List) obj;
                // Only the first two list entries are read. A shorter list throws.
                return new NavState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                Link link = (Link) obj;
                NodeRef nodeRef = link.next;
                // Returns the next node only when it is itself a Link. The end of a chain, or a
                // node of another kind, gives null.
                if (nodeRef instanceof Link) {
                    return (Link) nodeRef;
                }
                return null;
            case 11:
                Link link2 = (Link) obj;
                return link2.key + "=" + link2.value;
            case 12:
                ((Long) obj).longValue();
                return unit;
            case 13:
                Registry registry = (Registry) obj;
                RegistrarState registrarState = Registrar.DEFAULT;
                // Removes the registry's keystore element from the Registrar and always reports
                // true.
                Registrar.remove(registry.keystoreElement);
                return Boolean.TRUE;
            case 14: {
                Config config = (Config) obj;
                ContentTransform layoutPair;
                // A Player source gets an enter that combines a timed motion, a fade and a scale,
                // and an exit that combines a timed motion and a fade. Those motions take their
                // values from SwitchMapper cases 15 and 16. Any other source gets a fade with
                // scale to enter and a plain fade to exit.
                if (config.source() == Screen.Player) {
                    EasingCurve easing = Palette.PRIMARY;
                    TimedSpec spec1 = Specs.make(280, 2, easing);
                    SwitchMapper mapper1 = new SwitchMapper((byte)15);
                    LifecycleAction action1 = new LifecycleAction(mapper1, (byte)19);
                    DocumentHandle handle = Fades.DEFAULT_HANDLE;
                    Transition enter = new Transition(new Motion(null, new TimedAction(action1, spec1), null, null, null, 125))
                        .then(Fades.fadeIn(Specs.make(180, 6, null), 2))
                        .then(Fades.scale(Specs.make(280, 2, easing), 0.96f));

                    TimedSpec spec2 = Specs.make(200, 2, easing);
                    SwitchMapper mapper2 = new SwitchMapper((byte)16);
                    ActionWrapper action2 = new ActionWrapper(mapper2, (byte)13);
                    Exit exit = new Exit(new Motion(null, new TimedAction(action2, spec2), null, null, null, 125))
                        .then(Fades.fadeOut(Specs.make(160, 6, null), 2));

                    layoutPair = new ContentTransform(enter, exit);
                } else {
                    Transition enter = Fades.fadeIn(Specs.make(240, 6, null), 2)
                        .then(Fades.scale(Specs.make(240, 6, null), 0.92f));
                    Exit exit = Fades.fadeOut(Specs.make(150, 6, null), 2);
                    layoutPair = new ContentTransform(enter, exit);
                }
                return layoutPair;
            }
            case 15:
                ((Integer) obj).intValue();
                // Returns the argument unchanged once it has been checked to be an Integer.
                return obj;
            case 16:
                // Negates, then divides using Java integer division, which truncates toward zero:
                // 10 gives -2 and 6 gives -1.
                return -((Integer) obj).intValue() / 4;
            case 17: {
                float floatValue = ((Float) obj).floatValue();
                Object fallback = -1;
                Iterable colors = AppTheme.gradientColors;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
                for (ColorValue colorStop : (Iterable<ColorValue>) colors) {
                    // Each theme colour is copied at alpha 0.95 and turned into an ARGB int.
                    arrayList.add(Integer.valueOf(ColorOps.toArgb(ColorOps.withAlpha(0.95f, colorStop.value))));
                }
                // Colour stops: transparent at 0 and 1, the first colour at 0.07, the middle one
                // at 0.5 and the last at 0.93. With four colours, middle is index 2 and last is
                // index 3. With an empty list, all three take the fallback of -1.
                float[] fArr = {0.0f, 0.07f, 0.5f, 0.93f, 1.0f};
                int firstColor = ((Number) (arrayList.size() > 0 ? arrayList.get(0) : fallback)).intValue();
                int middle = arrayList.size() / 2;
                int middleColor = ((Number) (middle >= 0 && middle < arrayList.size() ? arrayList.get(middle) : fallback)).intValue();
                int last = arrayList.size() - 1;
                // Gradient fades in from transparent and back out to transparent at both ends.
                int[] gradientColors = {0, firstColor, middleColor,
                        ((Number) (last >= 0 && last < arrayList.size() ? arrayList.get(last) : fallback)).intValue(), 0};
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // The gradient runs horizontally from 0 to the width given as the argument and is
                // clamped beyond it. The blur mask then blurs the painted edges.
                paint.setShader(new LinearGradient(0.0f, 0.0f, floatValue, 0.0f, gradientColors, fArr, Shader.TileMode.CLAMP));
                paint.setMaskFilter(new BlurMaskFilter(3.2f, BlurMaskFilter.Blur.NORMAL));
                return paint;
            }
            case 18:
                ((Long) obj).longValue();
                return obj;
            case 19:
                Range range = (Range) obj;
                // Builds '[' plus start plus ', ', then hands the end and the ')' character to
                // appendClosing.
                return StringHelpers.appendClosing(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            case 20:
                Object value2 = ((Map.Entry) obj).getValue();
                // Byte-array values are formatted with ', ' separators. Other values go through
                // String.valueOf, so a null value prints as null. Each line is the key's name and
                // the value, indented by two spaces.
                String formatted = value2 instanceof byte[] ? ByteFormat.format((byte[]) value2, ", ", null, 56) : String.valueOf(((Map.Entry) obj).getValue());
                return "  " + ((PreferenceKey) ((Map.Entry) obj).getKey()).name + " = " + formatted;
            case 21:
                MvCandidate candidate = (MvCandidate) obj;
                return candidate.getTitle() + "@" + candidate.url;
            case 22:
                return ((MvCandidate) obj).url;
            case 23:
                Toggles toggles = (Toggles) obj;
                // Turns both toggles on in place.
                toggles.enabled = true;
                toggles.visible = true;
                return unit;
            case 24:
                // Only one leading [ is removed. Text without it is returned unchanged.
                return StringsKt.removePrefix((String) obj, "[");
            case 25:
                String str = (String) obj;
                // Input without ']' yields an empty tag and so null. For example, tag] hello gives
                // the pair (tag, hello), while [a] b keeps the bracket and gives the tag [a.
                String tag = StringsKt.substringBefore(str, ']', "");
                // A pair is returned only when the text before ']' is not blank and the trimmed
                // text after the last ']' is not empty; otherwise null.
                if (!StringsKt.isBlank(tag)) {
                    String text = StringsKt.trim(StringsKt.substringAfterLast(str, ']', str)).toString();
                    if (text.length() != 0) {
                        return new Pair(tag, text);
                    }
                }
                return null;
            case 26:
                // Cases 26 and 27 both read the name string from a JSON object.
                return Headers.getString(Headers.asObject((kotlinx.serialization.json.JsonElement) obj), "name");
            case 27:
                return Headers.getString(Headers.asObject((kotlinx.serialization.json.JsonElement) obj), "name");
            case 28:
                WatchSong song = (WatchSong) obj;
                return song.getId();
            default:
                // The default case releases the holder's resource when one is present, and returns
                // Unit either way.
                Release release = ((ResourceHolder) obj).resource;
                if (release != null) {
                    release.release();
                    return unit;
                }
                return unit;
        }
    }

    public SwitchMapper(byte b) {
        this.type = b;
    }
}
