/*
 * Builds spring-animated values inside a composer-driven UI. The two remember helpers choose a
 * spring spec and a converter and then call animateSpring. animateSpring keeps its per-call
 * objects in the composer's remembered slots: a mutable state, a PageRepository seeded with the
 * target, an event channel and two effect objects. A ChannelUpdater runs as a side effect with the
 * channel and the target, and a SongSearchJob collects from the same channel using the repository
 * and the latest spec. The caller gets the state's current value, or the repository's initial
 * value while that state is still null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatedFloatUtils {
    /**
     * Identity sentinel: rememberSpringWithDamping compares the spec it receives against this
     * exact instance with ==, so an equal but separately built spec does not trigger the
     * replacement.
     */
    public static final AmplitudeEffect DEFAULT_SPRING = Specs.springSpec(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = ThresholdTable.VALUES;
        Specs.springSpec(0.0f, 0.0f, new Damping(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    /**
     * Wraps the target in a Damping, pairs it with the float converter and forwards to
     * animateSpring. The defaults argument has bit 0x8 set, so animateSpring drops any visibility
     * threshold.
     */
    public static final ValueState rememberSpring(final float targetValue, final AmplitudeEffect spec, final String label, final UiComposer composer) {
        return animateSpring(new Damping(targetValue), MathUtils.FLOAT_CONVERTER, spec, null, label, composer, 24960, 8);
    }

    /**
     * When the caller passes DEFAULT_SPRING, a replacement spec with a 0.01 threshold is
     * remembered. It is rebuilt only when composer.changed reports a change or the slot is still
     * empty. Any other spec is used as given. Both branches open and close a replaceable group, so
     * every start has a matching end whichever path runs.
     */
    public static final ValueState rememberSpringWithDamping(final float targetValue, SpecBase springSpec, final String label, final UiComposer composer, final int flags) {
        if (springSpec == AnimatedFloatUtils.DEFAULT_SPRING) {
            composer.startReplaceableGroup(1144115775);
            final boolean changed = composer.changed(0.01f);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = Specs.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            springSpec = (AmplitudeEffect)rememberedValue;
            composer.endReplaceableGroup(false);
        }
        else {
            composer.startReplaceableGroup(1144225701);
            composer.endReplaceableGroup(false);
        }
        return animateSpring(targetValue, MathUtils.VECTOR_CONVERTER, springSpec, null, label, composer, 24576, 0);
    }

    /**
     * Returns the animated value for comparable. Each remembered object is built once, when
     * rememberedValue yields the EMPTY marker, and reused on later calls. The ChannelUpdater and
     * SongSearchJob are also rebuilt when the composer reports a change to the instances or states
     * they capture, so they are not kept with an old channel, target, repository or spec.
     */
    public static final ValueState animateSpring(final Comparable comparable, final b63 converter, MotionSpec animationSpec, Float source, final String label, final UiComposer composer, final int changedFlags, final int defaults) {
        // When bit 0x8 of defaults is set, the source argument is dropped, as if no threshold had
        // been passed.
        if ((defaults & 0x8) != 0x0) {
            source = null;
        }
        Object obj = composer.rememberedValue();
        final EmptyMarker empty = ComposerDefaults.EMPTY;
        if (obj == empty) {
            obj = RuntimeHelpers.mutableStateOf(null);
            composer.updateRememberedValue(obj);
        }
        final MutableValueState mutableState = (MutableValueState)obj;
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = new PageRepository(comparable, converter, source);
            composer.updateRememberedValue(rememberedValue);
        }
        final PageRepository pageRepository = (PageRepository)rememberedValue;
        final MutableValueState rememberState = RuntimeHelpers.rememberUpdated(null, composer);
        // A visibility threshold overrides the one stored in the spring spec.
        if (source != null && animationSpec instanceof AmplitudeEffect) {
            final AmplitudeEffect amplitudeEffect = (AmplitudeEffect)animationSpec;
            // The spec is rebuilt only when its threshold differs from source, and its amplitude
            // and frequency are kept. For example, a spec with source 0.5 and a source argument of
            // 0.01 becomes a new AmplitudeEffect with the same amplitude and frequency but source
            // 0.01.
            if (!Intrinsics.areEqual(amplitudeEffect.source, source)) {
                final float amplitude = amplitudeEffect.amplitude;
                final float frequency = amplitudeEffect.frequency;
                animationSpec = new AmplitudeEffect(amplitude, frequency, source);
            }
        }
        final MutableValueState rememberState2 = RuntimeHelpers.rememberUpdated(animationSpec, composer);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = SongListUtils.createChannel(-1, 6, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        final EventChannel channel = (EventChannel)rememberedValue2;
        // The non-short-circuit | calls changedInstance for both objects every time, even when the
        // first already reports a change.
        final boolean changed = composer.changedInstance(channel) | composer.changedInstance(comparable);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new ChannelUpdater(channel, comparable, (byte)1);
            composer.updateRememberedValue(rememberedValue3);
        }
        Headers.sideEffect((ContentSource2)rememberedValue3, composer);
        // The job is rebuilt if the channel, the repository or either updated state changed. All
        // four checks run because | does not short-circuit.
        final boolean changed2 = composer.changedInstance(channel) | composer.changedInstance(pageRepository) | composer.changedState(rememberState2) | composer.changedState(rememberState);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed2 || rememberedValue4 == empty) {
            final SongSearchJob job = new SongSearchJob(channel, pageRepository, rememberState2, rememberState, null);
            composer.updateRememberedValue(job);
            rememberedValue4 = job;
        }
        Headers.collectEffect((Func2)rememberedValue4, composer, channel);
        final ValueState value = (ValueState)mutableState.getValue();
        // While the state holds no value, the repository's initialValue is returned, so the caller
        // gets the starting value rather than null.
        return value == null ? pageRepository.initialValue : value;
    }
}
