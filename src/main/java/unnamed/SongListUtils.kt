/*
 * Builds a song list screen and its dialogs, buttons and volume overlay as Compose functions on a
 * companion object, alongside helpers for color-space matrices, text hit-testing, Bundle packing,
 * channel choice and pointer waits, plus a decoder-style base class. songListScreen keeps the
 * screen state (search text, selection, open menu, blocked list, delete confirmation) and calls
 * songOptionsDialog, blockedAudioDialog and pillButton; the two dialogs build their rows with
 * dialogOptionButton. Every composable here follows one order: open a group, fold each argument
 * into three-bit dirty slots, then either run the body or call composer.R(), and always register a
 * restart lambda that holds the caller's original arguments. In the color code, adaptWhitePoint
 * calls chromaticAdaptation, which calls multiply3x3Vector, invert3x3 and multiply3x3, all on
 * column-major 3x3 arrays. In the text code, rangeBetweenRects is built on rangeInRect and
 * characterOffsetAt on lineIndexAt.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Trace
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.media3.exoplayer.ExoPlayer
import androidx.versionedparcelable.ParcelImpl
import com.raltarex.watchmusic.R
import com.raltarex.watchmusic.data.model.WatchSong
import java.io.Serializable
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Serves as both of its interfaces at once: c and p return this, so nested structures and elements
 * all read from one object. Each indexed read ignores its descriptor and index and forwards to a
 * plain read, and subclasses must supply only n, u, y and z. Every other typed read (A, C, f, g,
 * s, t) goes through throwUnsupported, which throws w33 naming the runtime class.
 */
abstract class SongListUtils : p90, v10 {

    companion object {
        @JvmField
        var pendingSongs: ArrayList<Any?>? = null

        /**
         * Volatile, so a reference written on one thread is seen by reads on another without a
         * lock; it stays null until something assigns it.
         */
        @Volatile
        @JvmField
        var player: ExoPlayer? = null

        @JvmField
        val defaultSpec = n00(759698998, false, p00(0))

        @JvmField
        val emptyKey = ta(24)

        /**
         * Two slots that both start as null, so any reader has to accept a null title.
         */
        @JvmField
        val tabTitles = arrayOfNulls<String>(2)

        @JvmField
        val smallCache = v9(1000)

        // Created during static initialisation without being kept
        init {
            // Companion initialisers and init blocks run in the order they are written, so this
            // v9(1007) is built after smallCache and before mediumCache; moving the block changes
            // the order of the v9 constructor calls.
            v9(1007)
        }

        @JvmField
        val mediumCache = v9(1008)

        init {
            // Runs after mediumCache and before lazyHolder, for the same reason of declaration
            // order.
            v9(1002)
        }

        @JvmField
        val lazyHolder = qe2(25)

        @JvmField
        val lock = Any()

        /**
         * Shows animated content for transition. currentlyVisible is the ordered list of states
         * still on screen, and contentMap holds one remembered content lambda per visible state.
         * The function emits one layout node whose children are the visible states' contents, each
         * in a group keyed by contentKey. The scope, the list and the map are remembered, and all
         * three are rebuilt whenever transition's slot reports a change.
         */
        @JvmStatic
        fun animatedContentHost(
            transition: zm3,
            modifier: Modifier,
            transitionSpec: tz0,
            contentKey: tz0,
            content: n00,
            composer: Composer,
            changed: Int,
        ) {
            val contentAlignment = Alignments.TOP_START
            composer.Y(511725103)
            // Each parameter owns a three-bit slot in changed: transition uses mask 6, modifier
            // 0x30, transitionSpec 0x180, the alignment 0xc00, contentKey 0x6000 and content
            // 0x30000. When the caller left a slot empty, the composer is asked about that
            // argument, and the slot receives 4 (or 32, 256 and so on) for a positive answer and 2
            // (16, 128 and so on) otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(transitionSpec)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(contentKey)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            // 0x12493 keeps bit 0 and the low flag bit of every slot, and 74898 is 0x12492, the
            // value reached when all six slots hold the lower answer and bit 0 is clear. Only that
            // exact pattern makes the call skip to composer.R(); any other pattern runs the body.
            if (composer.O(dirty and 1, (dirty and 0x12493) != 74898)) {
                composer.j(o20.n) as hh1
                // True only when transition's slot holds 4. It forces the scope, the visible list
                // and the content map below to be rebuilt instead of reused.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = ComposerConstants.EMPTY
                var cachedScope = composer.L()
                if (transitionChanged || cachedScope === empty) {
                    cachedScope = dd(transition)
                    composer.h0(cachedScope)
                }
                val scope = cachedScope as dd
                var cachedVisible = composer.L()
                if (transitionChanged || cachedVisible === empty) {
                    // A new visible list starts with the single state that transition.c() returns
                    // at that moment.
                    val initial = arrayOf<Any?>(transition.c())
                    val list = k93()
                    cachedVisible = list
                    list.addAll(vg.t0(initial))
                    composer.h0(cachedVisible)
                }
                val currentlyVisible = cachedVisible as k93
                var cachedMap = composer.L()
                if (transitionChanged || cachedMap === empty) {
                    nz2.a
                    cachedMap = t22()
                    composer.h0(cachedMap)
                }
                val contentMap = cachedMap as t22
                val targetState = transition.c()
                val currentState = transition.d
                // If the target has dropped out of the list, every older entry is discarded and
                // the list restarts with only the target.
                if (!currentlyVisible.contains(targetState)) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.c())
                }
                // When transition.c() equals currentState.value, the list is cut to just that
                // state. contentMap.a() then runs whenever contentMap.e is not 1 or contentMap.c
                // accepts the target.
                if (transition.c() == currentState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible.get(0) != transition.c()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transition.c())
                    }
                    if (contentMap.e != 1 || contentMap.c(transition.c())) {
                        contentMap.a()
                    }
                }
                // While target and current differ and the current state is missing, the current
                // state takes the place of the first entry with the same contentKey, or is
                // appended if no entry matches. Example: with the list [A] and current state B,
                // the list becomes [B] if contentKey maps A and B to equal keys, and [A, B]
                // otherwise.
                if (transition.c() != currentState.value && !currentlyVisible.contains(currentState.value)) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        // Keys are compared with ==, so two states whose contentKey results are
                        // equal share one place in the list.
                        if (contentKey.a(iterator.next()) == contentKey.a(currentState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(currentState.value)
                    } else {
                        currentlyVisible.set(index, currentState.value)
                    }
                }
                // The content lambdas are rebuilt for every visible state unless contentMap.c
                // accepts both the current state and the target. Each lambda made by tc captures
                // its own state along with the transition, the spec, the scope and the visible
                // list.
                if (contentMap.c(currentState.value) && contentMap.c(transition.c())) {
                    composer.W(1968995539)
                    composer.p(false)
                } else {
                    composer.W(1966410449)
                    contentMap.a()
                    val count = currentlyVisible.size
                    for (index in 0 until count) {
                        val stateForContent = currentlyVisible.get(index)
                        contentMap.m(
                            stateForContent,
                            ComposableLambdas.create(
                                -23915175,
                                tc(transition, stateForContent, transitionSpec, scope, currentlyVisible, content),
                                composer,
                            ),
                        )
                    }
                    composer.p(false)
                }
                // The transform from transitionSpec.a(scope) is computed again only when the
                // segment from transition.f() or the scope instance changes. Otherwise the
                // remembered i40 is reused, even if transitionSpec itself is a new lambda.
                val segment = transition.f()
                val scopeChanged = composer.f(scope)
                val specKeysChanged = composer.f(segment) or scopeChanged
                var cachedTransform = composer.L()
                if (specKeysChanged || cachedTransform === empty) {
                    cachedTransform = transitionSpec.a(scope) as i40
                    composer.h0(cachedTransform)
                }
                val contentTransform = cachedTransform as i40
                val scopeTransition = scope.a
                val scopeChangedAgain = composer.f(scope)
                var cachedAnimating = composer.L()
                if (scopeChangedAgain || cachedAnimating === empty) {
                    cachedAnimating = gh1.L(false)
                    composer.h0(cachedAnimating)
                }
                val sizeAnimating = cachedAnimating as StateCell
                val sizeTransform = gh1.O(contentTransform.d, composer)
                // The animating flag is cleared once scopeTransition.c() equals
                // scopeTransition.d.value. It is set when the two differ and sizeTransform holds a
                // value. In any other case it keeps the value it had on the previous pass.
                if (scopeTransition.c() == scopeTransition.d.value) {
                    sizeAnimating.value = false
                } else if (sizeTransform.value != null) {
                    sizeAnimating.value = true
                }
                val animating = sizeAnimating.value as Boolean
                var sizeModifier: Modifier = ModifierCompanion.INSTANCE
                val sizeAnimation: um3?
                if (animating) {
                    composer.W(1353077497)
                    sizeAnimation = di1.e(scope.a, eu1.x, null, composer, 0, 2)
                    val animationChanged = composer.f(sizeAnimation)
                    var cachedModifier = composer.L()
                    if (animationChanged || cachedModifier === empty) {
                        sizeTransform.value as r73?
                        cachedModifier = jl.clipToBounds(sizeModifier)
                        composer.h0(cachedModifier)
                    }
                    sizeModifier = cachedModifier as Modifier
                    composer.p(false)
                } else {
                    composer.W(1353343539)
                    composer.p(false)
                    sizeAnimation = null
                }
                // The caller's modifier comes first, then the optional clip, then the zc element
                // built from the animation, the size transform and the scope.
                val contentModifier = modifier.then(sizeModifier.then(zc(sizeAnimation, sizeTransform, scope)))
                var cachedPolicy = composer.L()
                // The measure policy wc(scope) is remembered once, with no key. It keeps the first
                // scope even after transition changes and a new scope is built.
                if (cachedPolicy === empty) {
                    cachedPolicy = wc(scope)
                    composer.h0(cachedPolicy)
                }
                val measurePolicy = cachedPolicy as wc
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, contentModifier)
                val factory = NodeConstructor.INSTANCE
                // This is the same node sequence used by every layout in this file: composer.a0(),
                // then composer.k(factory) when composer.S is set and composer.k0() otherwise,
                // then the policy, locals, key hash and materialized modifier are written through
                // Updater. The two Updater calls that write the key hash differ from the other
                // layouts in form only; the arguments are the same.
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(NodeSetter.POLICY, composer, measurePolicy)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.setKeyHash(composer, keyHash, NodeSetter.KEY_HASH)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                composer.W(-860173498)
                val visibleCount = currentlyVisible.size
                // Each visible state is emitted under composer.S(-2026002954, 0,
                // contentKey.a(key), null), so its content follows its key rather than its
                // position in the list. A state with no lambda in contentMap still gets its
                // groups, just with nothing inside them.
                for (index in 0 until visibleCount) {
                    val key = currentlyVisible.get(index)
                    composer.S(-2026002954, 0, contentKey.a(key), null)
                    val itemContent = contentMap.g(key) as h01?
                    if (itemContent == null) {
                        composer.W(1618454323)
                    } else {
                        composer.W(-2026001778)
                        itemContent.l(composer, 0)
                    }
                    // Two groups are closed for each state: the keyed group and the inner one
                    // opened by composer.W.
                    composer.p(false)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.R()
            }
            // The restart lambda uc always captures the caller's arguments, whether the body ran
            // or was skipped.
            composer.r()?.d = uc(transition, modifier, transitionSpec, contentKey, content, changed)
        }

        /**
         * Builds a transition for targetState, labelled label, through di1.r and passes it to
         * animatedContentHost. 0x30c30 is OR'd into dirty unconditionally, which fills the
         * modifier, contentAlignment and contentKey slots, so those three arguments are never
         * compared against the previous call.
         */
        @JvmStatic
        fun animatedContentFor(
            targetState: Any?,
            modifier: Modifier,
            transitionSpec: tz0,
            contentAlignment: f5,
            label: String,
            contentKey: tz0,
            content: n00,
            composer: Composer,
            changed: Int,
        ) {
            composer.Y(1501828832)
            val dirty = changed or (if (composer.f(targetState)) 4 else 2) or 0x30c30
            val usedModifier: Modifier
            val usedKey: tz0
            val usedAlignment: f5
            // Seven slots are checked here: 0x92493 against 599186 (0x92492). The body is skipped
            // only when every slot holds its lower answer and bit 0 is clear.
            if (composer.O(dirty and 1, (dirty and 0x92493) != 599186)) {
                val defaultAlignment = Alignments.TOP_START
                var cachedKey = composer.L()
                if (cachedKey === ComposerConstants.EMPTY) {
                    // o6.x is remembered on the first pass and reused on every later pass, so a
                    // new contentKey from the caller never reaches the host.
                    cachedKey = o6.x
                    composer.h0(cachedKey)
                }
                usedKey = cachedKey as tz0
                val transition = di1.r(targetState, label, composer, (dirty and 0xe) or 0x30)
                val companion = ModifierCompanion.INSTANCE
                // In the running branch the defaults ModifierCompanion.INSTANCE, Alignments.TOP_START and the cached o6.x replace the
                // passed modifier, alignment and contentKey. The skip branch hands the passed
                // values to the restart lambda.
                animatedContentHost(transition, companion, transitionSpec, usedKey, content, composer, 224688)
                usedModifier = companion
                usedAlignment = defaultAlignment
            } else {
                composer.R()
                usedModifier = modifier
                usedAlignment = contentAlignment
                usedKey = contentKey
            }
            // In the running branch the restart lambda records the substituted defaults, and in
            // the skip branch the caller's values.
            composer.r()?.d = pc(targetState, usedModifier, transitionSpec, usedAlignment, label, usedKey, content, changed)
        }

        /**
         * Draws a 32-high button clipped to ox2.a. It is filled with a two-stop gradient from
         * ta.t, outlined by cp using w93's color, and made clickable through onClick; its only
         * child is j7.a, given lv3.g and an 18-high modifier. Only onClick has a slot: masking
         * with 3 and comparing to 2 skips the body only when onClick gave the lower answer and bit
         * 0 is clear.
         */
        @JvmStatic
        fun roundIconButton(onClick: rz0, composer: Composer, changed: Int) {
            composer.Y(-1874119662)
            val dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if (composer.O(dirty and 1, (dirty and 3) != 2)) {
                val companion = ModifierCompanion.INSTANCE
                val sized = jl.height(companion, 32.0f)
                val shape = ox2.a
                val clipped = SizeModifiers.clip(sized, shape)
                // The two stops are listed in this order and wrapped as ColorValue before ta.t
                // turns them into a brush.
                val gradientColors = arrayOf(ColorValue(eu1.d(872415231)), ColorValue(eu1.d(352321535)))
                val gradient = ep.f(clipped, ta.t(gradientColors.asList()))
                val borderColor = w93(eu1.d(1039462906))
                // The border is applied before the click handling, so the click area covers the
                // clipped, filled and outlined shape.
                val clickable = ComposeHelpers.clickable(gradient.then(cp(borderColor, shape)), onClick, false, 0.0f, null, null, composer, 62)
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, clickable)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(NodeSetter.POLICY, composer, boxPolicy)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.set(NodeSetter.KEY_HASH, composer, keyHash)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                j7.a(lv3.g, jl.height(companion, 18.0f), 0.44f, 0.7f, 0.125f, composer, 224646)
                composer.p(true)
            } else {
                composer.R()
            }
            composer.r()?.d = wk1(onClick, changed, 1)
        }

        /**
         * Connects onBack to a back-event dispatcher found in the surroundings, with enabled fed
         * through as well. An owner is looked for first among navigation-event sources and then
         * among on-back-pressed sources; the dispatcher holder, the input object and three effects
         * built from it are all remembered and rebuilt when the objects they capture change.
         */
        @JvmStatic
        fun backEventHandler(enabled: Boolean, onBack: rz0, composer: Composer, changed: Int) {
            composer.Y(-361453782)
            // enabled's slot is always computed here and is never taken from changed; the mask
            // 0x13 against 18 covers bit 0, enabled's low bit and onBack's low bit.
            val dirty = (if (composer.g(enabled)) 4 else 2) or changed
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                // Lookup order is: the vo1.a local, then k42 view tags up the parent chain, then
                // the xo1.a local, then u92 view tags up the chain, then the Context wrapper
                // chain. The first hit wins, and the later steps are never tried.
                var owner: Any? = composer.j(vo1.a) as k42?
                if (owner == null) {
                    composer.W(950836184)
                    // Walk up the view tree looking for a navigation event owner
                    var view: View? = composer.j(l7.f) as View
                    // Climbs through the parents that qh1.q returns. A parent that is not a View
                    // ends the walk with owner still null.
                    while (view != null) {
                        val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                        val found = if (tag is k42) tag else null
                        if (found != null) {
                            owner = found
                            break
                        }
                        val parent: ViewParent? = qh1.q(view)
                        view = if (parent is View) parent else null
                    }
                    composer.p(false)
                } else {
                    composer.W(950834231)
                    composer.p(false)
                }
                if (owner == null) {
                    composer.W(535274673)
                    owner = composer.j(xo1.a) as u92?
                    if (owner == null) {
                        composer.W(1208426157)
                        var view: View? = composer.j(l7.f) as View
                        // This is the same upward walk as above, but it now matches the
                        // on-back-pressed tag and the u92 type.
                        while (view != null) {
                            val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                            val found = if (tag is u92) tag else null
                            if (found != null) {
                                owner = found
                                break
                            }
                            val parent: ViewParent? = qh1.q(view)
                            view = if (parent is View) parent else null
                        }
                    } else {
                        composer.W(1208423708)
                    }
                    composer.p(false)
                    if (owner == null) {
                        composer.W(1208428160)
                        // Unwrap the context until an owner is found
                        var context: Context? = composer.j(l7.b) as Context?
                        while (context is ContextWrapper && context !is u92) {
                            context = context.baseContext
                        }
                        // The loop stops either on a u92 or on a context that is not a wrapper. A
                        // ContextWrapper left at this point is therefore always a u92, and any
                        // other context gives null.
                        owner = if (context is ContextWrapper) context as u92 else null
                    } else {
                        composer.W(1208423789)
                    }
                    composer.p(false)
                } else {
                    composer.W(535271790)
                }
                composer.p(false)
                // When every lookup fails, the message is handed to os.k and the function returns
                // at once. It skips the dispatcher setup and the restart registration below.
                if (owner == null) {
                    os.k("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = composer.f(owner)
                var cachedDispatcher = composer.L()
                val empty = ComposerConstants.EMPTY
                // The holder is rebuilt when the owner changes. A k42 owner supplies the value at
                // the end of its B and b chain as dl's first argument, and a u92 owner supplies
                // its B value as the second. An owner that is both fills both arguments, and
                // either argument may be null.
                if (ownerChanged || cachedDispatcher === empty) {
                    val navigationOwner = if (owner is k42) owner else null
                    val backOwner = if (owner is u92) owner else null
                    cachedDispatcher = dl(
                        if (navigationOwner != null) {
                            (((navigationOwner as i00).B.value as t92).b.value as s92).c
                        } else {
                            null
                        },
                        if (backOwner != null) (backOwner as i00).B.value as t92 else null,
                    )
                    composer.h0(cachedDispatcher)
                }
                val dispatcherHolder = cachedDispatcher as dl
                val keyHash = composer.T
                val holderChanged = composer.f(dispatcherHolder) or composer.e(keyHash)
                var cachedInput = composer.L()
                // A new v00 wraps el(keyHash, owner) whenever the holder or composer.T changes.
                // Its c field is set to h4(6) before it is remembered.
                if (holderChanged || cachedInput === empty) {
                    val newInput = v00(el(keyHash, owner))
                    cachedInput = newInput
                    newInput.c = h4(6)
                    composer.h0(cachedInput)
                }
                val input = cachedInput as v00
                composer.W(-585307852)
                val inputChanged = composer.h(input)
                var cachedUpdate = composer.L()
                // xa(input, onBack, 2) is rebuilt only when the input instance changes, and it is
                // passed to j90.j on every pass that runs the body.
                if (inputChanged || cachedUpdate === empty) {
                    cachedUpdate = xa(input, onBack, 2)
                    composer.h0(cachedUpdate)
                }
                j90.j(cachedUpdate as rz0, composer)
                val enabledSlot = dirty and 0xe
                // fl(0, input, enabled) is rebuilt when the input changes or when enabled's slot
                // holds 4. The same enabled value also goes straight to zf1.b, together with
                // enabled's slot bits.
                val enableChanged = composer.h(input) or (enabledSlot == 4)
                var cachedEnable = composer.L()
                if (enableChanged || cachedEnable === empty) {
                    cachedEnable = fl(0, input, enabled)
                    composer.h0(cachedEnable)
                }
                zf1.b(enabled, input, null, cachedEnable as tz0, composer, enabledSlot)
                val bothChanged = composer.h(dispatcherHolder) or composer.h(input)
                var cachedDispose = composer.L()
                // The holder and input pair goes to j90.d together with m(holder, input, 3), which
                // is rebuilt when either instance changes.
                if (bothChanged || cachedDispose === empty) {
                    cachedDispose = m(dispatcherHolder, input, 3)
                    composer.h0(cachedDispose)
                }
                j90.d(dispatcherHolder, input, cachedDispose as tz0, composer)
                composer.p(false)
            } else {
                composer.R()
            }
            composer.r()?.d = w7(enabled, onBack, changed)
        }

        /**
         * Draws a full-screen dimmed layer with a centered panel: a title, a count line, a list
         * with one row per blocked song each carrying a restore button, and a close button at the
         * bottom. Taps on the dimmed area and on the close button both call onDismiss, and a
         * restore tap runs a lambda bound to that row's song.
         */
        @JvmStatic
        fun blockedAudioDialog(blocked: List<*>, onRestore: tz0, onDismiss: rz0, composer: Composer, changed: Int) {
            val startAlignment = Alignments.ARRANGEMENT_TOP
            val centerArrangement = jl.START
            composer.Y(447863200)
            // blocked's slot is checked with composer.f unless bit 8 of changed is set, in which
            // case composer.h is used; the two callbacks always use composer.h.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(blocked) else composer.h(blocked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onRestore)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onDismiss)) 256 else 128)
            // Three slots are checked: 0x93 against 146 (0x92) skips the body only when all three
            // hold the lower answer.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val fillMax = jl.FILL_MAX_SIZE
                // A black layer at alpha 0.76 over the full size; a click on it calls onDismiss.
                val scrim = ComposeHelpers.clickable(ColorModifiers.background(ColorValue.copy(0.76f, ColorValue.BLACK), fillMax), onDismiss, false, 1.0f, null, null, composer, 50)
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, scrim)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = NodeSetter.POLICY
                Updater.set(setPolicy, composer, boxPolicy)
                val setLocals = NodeSetter.LOCALS
                Updater.set(setLocals, composer, localMap)
                val setHash = NodeSetter.KEY_HASH
                Updater.set(setHash, composer, keyHash)
                val setHashIfNeeded = NodeAction.INSTANCE
                Updater.check(composer, setHashIfNeeded)
                val setModifier = NodeSetter.MODIFIER
                Updater.set(setModifier, composer, materialized)
                val horizontalPadding = gf0.b()
                val companion = ModifierCompanion.INSTANCE
                val panelShape = SizeModifiers.clip(Paddings.paddingSymmetricMasked(companion, horizontalPadding, 0.0f, 2), o53.d)
                val panel = ColorModifiers.background(WatchColors.surface, panelShape)
                var cachedPanelClick = composer.L()
                val empty = ComposerConstants.EMPTY
                // The panel gets its own clickable using wo1(4), remembered once. It sits inside
                // the scrim's clickable, so presses on the panel have a separate handler from the
                // dimmed area.
                if (cachedPanelClick === empty) {
                    cachedPanelClick = wo1(4)
                    composer.h0(cachedPanelClick)
                }
                val panelPadded = Paddings.paddingSymmetric(ComposeHelpers.clickable(panel, cachedPanelClick as rz0, false, 1.0f, null, null, composer, 50), 14.0f, 12.0f)
                val columnPolicy = Columns.measurePolicy(centerArrangement, Alignments.CENTER_HORIZONTALLY, composer, 48)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = RuntimeHelpers.materializeModifier(composer, panelPadded)
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(setPolicy, composer, columnPolicy)
                Updater.set(setLocals, composer, columnLocals)
                // pw1.s receives the column's key hash together with the two hash setters, in
                // place of the separate Updater calls used for the outer box.
                pw1.s(columnHash, composer, setHash, composer, setHashIfNeeded)
                Updater.set(setModifier, composer, columnModifier)
                Texts.text(
                    "\u5df2\u5c4f\u853d\u97f3\u9891", null, WatchColors.textPrimary, 0L, ry0.n, 0L, null, 0L, 0, false, 0, 0,
                    WatchTypography.title, composer, 1572870, 0, 131002,
                )
                // The count goes in front of a fixed text; with 3 blocked songs the summary starts
                // with "3".
                val summary = blocked.size.toString() + " \u9996 \u00b7 \u70b9\u300c\u6062\u590d\u300d\u91cd\u65b0\u663e\u793a"
                val bodyStyle = WatchTypography.body
                Texts.text(summary, null, WatchColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, jl.height(companion, 5.0f))
                val listModifier = ww1.H(jl.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 1), ww1.E(composer), true)
                // The list column spaces rows 5 apart and aligns them with
                // Alignments.ARRANGEMENT_TOP, held here as startAlignment.
                val listPolicy = Columns.measurePolicy(SpacedAligned(5.0f, true, os(6)), startAlignment, composer, 6)
                val listHash = composer.T.hashCode()
                val listLocals = composer.l()
                val listMaterialized = RuntimeHelpers.materializeModifier(composer, listModifier)
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(setPolicy, composer, listPolicy)
                Updater.set(setLocals, composer, listLocals)
                pw1.s(listHash, composer, setHash, composer, setHashIfNeeded)
                Updater.set(setModifier, composer, listMaterialized)
                // An empty list shows one padded placeholder text in place of any rows.
                if (blocked.isEmpty()) {
                    composer.W(365309631)
                    Texts.text(
                        "\u6ca1\u6709\u5df2\u5c4f\u853d\u97f3\u9891", Paddings.paddingSymmetricMasked(companion, 0.0f, 12.0f, 1), WatchColors.textTertiary, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064,
                    )
                    composer.p(false)
                } else {
                    composer.W(365628807)
                    for (entry in blocked) {
                        // Each entry is cast to WatchSong, so a list holding any other type throws
                        // ClassCastException here.
                        val item = entry as WatchSong
                        val rowShape = SizeModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0f), o53.b)
                        val rowModifier = Paddings.paddingSymmetric(ColorModifiers.background(WatchColors.surfaceVariant, rowShape), 9.0f, 7.0f)
                        val rowPolicy = Rows.measurePolicy(Layouts.arrangementStart, Alignments.CENTER_VERTICALLY, composer, 48)
                        val rowHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = RuntimeHelpers.materializeModifier(composer, rowModifier)
                        val rowFactory = NodeConstructor.INSTANCE
                        composer.a0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.set(setPolicy, composer, rowPolicy)
                        Updater.set(setLocals, composer, rowLocals)
                        Updater.set(setHash, composer, rowHash)
                        Updater.check(composer, setHashIfNeeded)
                        Updater.set(setModifier, composer, rowMaterialized)
                        val weight = qi1(1.0f, true)
                        val textPolicy = Columns.measurePolicy(centerArrangement, startAlignment, composer, 0)
                        val textHash = composer.T.hashCode()
                        val textLocals = composer.l()
                        val textMaterialized = RuntimeHelpers.materializeModifier(composer, weight)
                        composer.a0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.set(setPolicy, composer, textPolicy)
                        Updater.set(setLocals, composer, textLocals)
                        pw1.s(textHash, composer, setHash, composer, setHashIfNeeded)
                        Updater.set(setModifier, composer, textMaterialized)
                        // Title and artist share the body style and differ only in color, primary
                        // for the title and tertiary for the artist.
                        Texts.text(item.title, null, WatchColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 0, 24576, 114682)
                        Texts.text(item.artist, null, WatchColors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 0, 24576, 114682)
                        composer.p(true)
                        Spacers.spacer(composer, jl.height(companion, 6.0f))
                        val restoreShape = SizeModifiers.clip(companion, ox2.a())
                        val accent = WatchColors.accent
                        val restoreBackground = ColorModifiers.background(ColorValue.copy(0.22f, accent), restoreShape)
                        // onRestore's slot (bits 4 to 6) equal to 32 means the composer reported a
                        // change. That, or a change of item, rebuilds xa(onRestore, item, 18), the
                        // lambda bound to this row's song.
                        val restoreChanged = (dirty and 0x70) == 32
                        val itemChanged = composer.h(item) or restoreChanged
                        var cachedRestore = composer.L()
                        if (itemChanged || cachedRestore === empty) {
                            cachedRestore = xa(onRestore, item, 18)
                            composer.h0(cachedRestore)
                        }
                        val restoreModifier = Paddings.paddingSymmetric(
                            ComposeHelpers.clickable(restoreBackground, cachedRestore as rz0, false, 0.0f, null, null, composer, 62),
                            8.0f,
                            4.0f,
                        )
                        val restorePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
                        val restoreHash = composer.T.hashCode()
                        val restoreLocals = composer.l()
                        val restoreMaterialized = RuntimeHelpers.materializeModifier(composer, restoreModifier)
                        composer.a0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.set(setPolicy, composer, restorePolicy)
                        Updater.set(setLocals, composer, restoreLocals)
                        pw1.s(restoreHash, composer, setHash, composer, setHashIfNeeded)
                        Updater.set(setModifier, composer, restoreMaterialized)
                        Texts.text("\u6062\u590d", null, accent, 0L, ry0.n, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572870, 0, 131002)
                        // Each row closes two nodes: the restore box and the row itself; the text
                        // column was closed earlier, at its own composer.p(true).
                        composer.p(true)
                        composer.p(true)
                    }
                    composer.p(false)
                }
                composer.p(true)
                Spacers.spacer(composer, jl.height(companion, 6.0f))
                // (dirty and 0x380) puts onDismiss's slot bits into the button's onClick slot, 6
                // fills the text slot so the fixed label is never compared, and defaults 2 makes
                // highlighted fall back to false.
                dialogOptionButton((dirty and 0x380) or 6, 2, onDismiss, composer, "\u5173\u95ed", false)
                composer.p(true)
                composer.p(true)
            } else {
                composer.R()
            }
            // The restart lambda ka(10, ...) keeps the original changed value and all three
            // arguments.
            composer.r()?.d = ka(10, changed, blocked, onRestore, onDismiss)
        }

        /**
         * Chooses a channel object from a capacity and an overflow policy. Bit 1 of mask replaces
         * capacity with 0 and bit 2 replaces the policy with SUSPEND, so callers can pass default
         * values through mask while leaving the real arguments as placeholders.
         */
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: zq?): br? {
            var size = capacity
            if ((mask and 1) != 0) {
                size = 0
            }
            val suspend = zq.SUSPEND
            var overflow = onBufferOverflow
            if ((mask and 2) != 0) {
                overflow = suspend
            }
            // The cases are: -2 gives br(yu.b) under SUSPEND, 0 gives br(0), and both give w20(1,
            // overflow) under any other policy. Int.MAX_VALUE gives br(Int.MAX_VALUE) whatever the
            // policy. Any other size uses it directly: 8 with SUSPEND gives br(8), and 8 with
            // DROP_LATEST gives w20(8, DROP_LATEST).
            return when (size) {
                -2 -> if (overflow == suspend) br(yu.b) else w20(1, overflow)
                -1 -> {
                    if (overflow == suspend) {
                        w20(1, zq.DROP_OLDEST)
                    } else {
                        // Any other policy with -1 sends the message to os.j and returns null, so
                        // callers have to handle a null result.
                        os.j("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                        null
                    }
                }
                0 -> if (overflow == suspend) br(0) else w20(1, overflow)
                Int.MAX_VALUE -> br(Int.MAX_VALUE)
                else -> if (overflow == suspend) br(size) else w20(size, overflow)
            }
        }

        /**
         * Provides one composition local around content. It keeps the holder value in a slot,
         * works out the locals map for the nested group, saves the outer composer.w and composer.K
         * state around the call to content, and then restores that state.
         */
        @JvmStatic
        fun provideLocal(value: aq2, content: n00, composer: Composer, changed: Int) {
            composer.Y(-149765515)
            // providersInvalid holds the outer composer.w. It receives 1 or 0 before content runs
            // and is read back afterwards, so nested providers restore the flag on the way out.
            val providersInvalid = composer.x
            var locals = composer.l()
            composer.U(201, u10.b)
            val cached = composer.L()
            val previous: ur3? = if (cached == ComposerConstants.EMPTY) null else cached as ur3
            val local = value.a
            // local.c combines the new value with the holder remembered last time. The result is
            // written back only when it differs from the old one, so an equal holder leaves the
            // slot as it was.
            val holder = local.c(value, previous)
            val unchanged = holder == previous
            if (!unchanged) {
                composer.h0(holder)
            }
            val localsChanged: Boolean
            // When composer.S is set, the map gains the entry only if value.f is set or the key is
            // missing, and localsChanged stays false.
            if (composer.S) {
                if (value.f || !locals.containsKey(local)) {
                    locals = locals.putValue(local, holder)
                }
                composer.J = true
                localsChanged = false
            } else {
                val reader = composer.G
                val current = reader.b(reader.g, reader.b) as CompositionLocalMap
                // In the other case the map read from the slot table is reused when the holder is
                // unchanged under composer.A(), or when value.f is clear and the key is already
                // there. Otherwise the new holder is written into the current locals.
                if (composer.A() && unchanged || !value.f && locals.containsKey(local)) {
                    if (unchanged && !composer.w || !composer.w) {
                        locals = current
                    }
                } else {
                    locals = locals.putValue(local, holder)
                }
                // A change is reported if composer.y is set or the resulting map is a different
                // instance from the stored one, compared by identity rather than equality.
                localsChanged = composer.y || current !== locals
            }
            if (localsChanged && !composer.S) {
                composer.J(locals)
            }
            providersInvalid.c(if (composer.w) 1 else 0)
            composer.w = localsChanged
            composer.K = locals
            composer.S(202, 0, u10.c, locals)
            // (changed shr 3) and 0xe moves content's slot, bits 4 to 6, into slot 0 for the
            // lambda; for example changed 0x30 becomes 6.
            content.l(composer, (changed shr 3) and 0xe)
            composer.p(false)
            // Closes group 202 and then group 201, in the reverse order they were opened in.
            composer.p(false)
            composer.w = providersInvalid.b() != 0
            composer.K = null
            composer.r()?.d = iu(2, changed, value, content)
        }

        /**
         * Provides several composition locals at once. It follows the same save, run and restore
         * steps as provideLocal, but it stores both the merged map and the scope map built from
         * values, and can skip the rebuild when the scope map is unchanged.
         */
        @JvmStatic
        fun provideLocals(values: Array<aq2>, content: n00, composer: Composer, changed: Int) {
            composer.Y(415205898)
            val providersInvalid = composer.x
            val parentLocals = composer.l()
            composer.U(201, u10.b)
            val locals: CompositionLocalMap
            val localsChanged: Boolean
            if (composer.S) {
                // The merged locals come from composer.g0 applied to parentLocals and to the scope
                // map that go3.r0 builds from values over an empty map.
                locals = composer.g0(parentLocals, go3.r0(values, parentLocals, CompositionLocalMap.EMPTY))
                composer.J = true
                localsChanged = false
            } else {
                val reader = composer.G
                // Two slots are read: index 0 holds the previous merged map and index 1 the
                // previous scope map. The new scope map is built over the old one, and the two are
                // compared with equals.
                val oldLocals = reader.h(reader.g, 0) as CompositionLocalMap
                val scopeReader = composer.G
                val oldScope = scopeReader.h(scopeReader.g, 1) as CompositionLocalMap
                val newScope = go3.r0(values, parentLocals, oldScope)
                // When nothing forces a rebuild and the scope maps are equal, composer.l is
                // advanced by composer.G.s() and the old merged map is reused without any new
                // writes.
                if (composer.A() && !composer.y && oldScope == newScope) {
                    val current = composer.l
                    composer.l = composer.G.s() + current
                    locals = oldLocals
                    localsChanged = false
                } else {
                    locals = composer.g0(parentLocals, newScope)
                    // After a rebuild, a change is reported if composer.y is set or the merged
                    // maps are not equal. This compares by equality, where provideLocal compares
                    // by identity.
                    localsChanged = composer.y || locals != oldLocals
                }
            }
            if (localsChanged && !composer.S) {
                composer.J(locals)
            }
            providersInvalid.c(if (composer.w) 1 else 0)
            composer.w = localsChanged
            composer.K = locals
            composer.S(202, 0, u10.c, locals)
            content.l(composer, (changed shr 3) and 0xe)
            composer.p(false)
            composer.p(false)
            composer.w = providersInvalid.b() != 0
            composer.K = null
            composer.r()?.d = iu(3, changed, values, content)
        }

        /**
         * Draws a rounded clickable pill with a single label. When highlighted, it uses
         * WatchColors.danger as the fill and onDanger for the text; otherwise it uses
         * surfaceVariant and textPrimary. The slot order is text, onClick, highlighted, and bit 4
         * of defaults marks highlighted as omitted: its slot is filled with 0x180 and the value
         * forced to false before drawing.
         */
        @JvmStatic
        fun pillButton(changed: Int, defaults: Int, onClick: rz0, composer: Composer, text: String, highlighted: Boolean) {
            var danger = highlighted
            composer.Y(2033042823)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            val dangerDefault = defaults and 4
            if (dangerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(danger)) 256 else 128)
            }
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                if (dangerDefault != 0) {
                    danger = false
                }
                val shape = ox2.a()
                val clipped = SizeModifiers.clip(ModifierCompanion.INSTANCE, shape)
                // The clip comes before the background and the click handling, so both follow the
                // ox2.a() shape; the 14 by 8 padding lies inside the clickable area.
                val padded = Paddings.paddingSymmetric(
                    ComposeHelpers.clickable(
                        ColorModifiers.background(if (danger) WatchColors.danger else WatchColors.surfaceVariant, clipped),
                        onClick, false, 0.0f, null, null, composer, 62,
                    ),
                    14.0f,
                    8.0f,
                )
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, padded)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(NodeSetter.POLICY, composer, boxPolicy)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.set(NodeSetter.KEY_HASH, composer, keyHash)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                val textColor = if (danger) WatchColors.onDanger else WatchColors.textPrimary
                Texts.text(
                    text, null, textColor, 0L, ry0.n, 0L, null, 0L, 0, false, 1, 0, WatchTypography.label, composer,
                    (dirty and 0xe) or 0x180000, 27648, 106426,
                )
                composer.p(true)
            } else {
                composer.R()
            }
            // The restart lambda receives danger after any defaulting in the running branch, and
            // the caller's highlighted value in the skip branch; defaults is passed along too.
            composer.r()?.d = ep1(changed, defaults, onClick, text, danger)
        }

        @JvmStatic
        fun defaultDensity(): ye0 = ye0(1.0f, 1.0f)

        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): q8 {
            val colorSpace = py.e
            yi.M(config)
            val bitmapConfig = yi.M(config)
            val space: ColorSpace = when {
                colorSpace == colorSpace -> ColorSpace.get(ColorSpace.Named.SRGB)
                colorSpace == py.q -> ColorSpace.get(ColorSpace.Named.ACES)
                colorSpace == py.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
                colorSpace == py.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                colorSpace == py.j -> ColorSpace.get(ColorSpace.Named.BT2020)
                colorSpace == py.i -> ColorSpace.get(ColorSpace.Named.BT709)
                colorSpace == py.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
                colorSpace == py.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                colorSpace == py.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
                colorSpace == py.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                colorSpace == py.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                colorSpace == py.h -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                colorSpace == py.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                colorSpace == py.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
                colorSpace == py.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                colorSpace == py.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
                else -> {
                    var platformSpace: ColorSpace? = null
                    if (Build.VERSION.SDK_INT >= 34) {
                        platformSpace = when {
                            colorSpace == py.v -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                            colorSpace == py.w -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                            else -> null
                        }
                    }
                    platformSpace ?: if (colorSpace != null) {
                        // Build a custom RGB space from the primaries and transfer functions
                        val name = colorSpace.a
                        val whitePoint = colorSpace.d.a()
                        val function = colorSpace.g
                        var parameters: ColorSpace.Rgb.TransferParameters? = null
                        if (function != null) {
                            parameters = ColorSpace.Rgb.TransferParameters(
                                function.b, function.c, function.d, function.e, function.f, function.g, function.a,
                            )
                        }
                        val transform = colorSpace.i
                        if (parameters != null) {
                            val rgb = ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
                            if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                                ColorSpace.Rgb(name, transform, parameters)
                            } else {
                                rgb
                            }
                        } else {
                            ColorSpace.Rgb(
                                name, colorSpace.h, whitePoint, oy(colorSpace.l, 0), oy(colorSpace.o, 1),
                                colorSpace.e, colorSpace.f,
                            )
                        }
                    } else {
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            }
            // The bitmap is created with no display metrics, alpha turned on and the chosen color
            // space, and then wrapped in q8.
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
            return q8(bitmap)
        }

        /**
         * Draws a dimmed overlay with a panel for one song: a fixed title, a line made of title, a
         * middle dot and displayArtist, then four option buttons. The buttons call onHide (the
         * only highlighted one), onShowBlocked, onMultiSelect and onDismiss, and a tap on the
         * dimmed area also calls onDismiss.
         */
        @JvmStatic
        fun songOptionsDialog(
            song: WatchSong,
            onHide: rz0,
            onShowBlocked: rz0,
            onMultiSelect: rz0,
            onDismiss: rz0,
            composer: Composer,
            changed: Int,
        ) {
            composer.Y(-968286716)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(song) else composer.h(song)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onHide)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onShowBlocked)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onMultiSelect)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            // Five slots are checked: 0x2493 against 9362 (0x2492).
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                val fillMax = jl.FILL_MAX_SIZE
                val scrim = ComposeHelpers.clickable(ColorModifiers.background(ColorValue.copy(0.76f, ColorValue.BLACK), fillMax), onDismiss, false, 1.0f, null, null, composer, 50)
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, scrim)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = NodeSetter.POLICY
                Updater.set(setPolicy, composer, boxPolicy)
                val setLocals = NodeSetter.LOCALS
                Updater.set(setLocals, composer, localMap)
                val setHash = NodeSetter.KEY_HASH
                Updater.set(setHash, composer, keyHash)
                val setHashIfNeeded = NodeAction.INSTANCE
                Updater.check(composer, setHashIfNeeded)
                val setModifier = NodeSetter.MODIFIER
                Updater.set(setModifier, composer, materialized)
                val horizontalPadding = gf0.b()
                val panelShape = SizeModifiers.clip(Paddings.paddingSymmetricMasked(ModifierCompanion.INSTANCE, horizontalPadding, 0.0f, 2), o53.d)
                val panel = ColorModifiers.background(WatchColors.surface, panelShape)
                var cachedPanelClick = composer.L()
                if (cachedPanelClick === ComposerConstants.EMPTY) {
                    // The panel's own click lambda is wo1(3), remembered once and layered inside
                    // the scrim's clickable.
                    cachedPanelClick = wo1(3)
                    composer.h0(cachedPanelClick)
                }
                val panelPadded = Paddings.paddingSymmetric(ComposeHelpers.clickable(panel, cachedPanelClick as rz0, false, 1.0f, null, null, composer, 50), 14.0f, 12.0f)
                val columnPolicy = Columns.measurePolicy(SpacedAligned(6.0f, true, os(6)), Alignments.CENTER_HORIZONTALLY, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = RuntimeHelpers.materializeModifier(composer, panelPadded)
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(setPolicy, composer, columnPolicy)
                Updater.set(setLocals, composer, columnLocals)
                pw1.s(columnHash, composer, setHash, composer, setHashIfNeeded)
                Updater.set(setModifier, composer, columnModifier)
                Texts.text(
                    "\u8fd9\u9996\u97f3\u9891", null, WatchColors.textPrimary, 0L, ry0.n, 0L, null, 0L, 0, false, 1, 0,
                    WatchTypography.title, composer, 1572870, 24576, 114618,
                )
                Texts.text(
                    song.title + " \u00b7 " + song.displayArtist, null, WatchColors.textSecondary, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, WatchTypography.body, composer, 0, 24576, 114682,
                )
                // Each callback's slot is moved into the button's onClick slot, bits 7 to 9.
                // onHide's 0x70 is shifted left by 3, onShowBlocked's 0x380 is used as is,
                // onMultiSelect's 0x1c00 is shifted right by 3 and onDismiss's 0xe000 is shifted
                // right by 6. 0x36 fills both the text and the highlighted slot, and 6 fills only
                // the text slot.
                dialogOptionButton(((dirty shl 3) and 0x380) or 0x36, 0, onHide, composer, "\u975e\u97f3\u4e50\uff1f\u4e0d\u518d\u663e\u793a", true)
                // defaults 2 makes highlighted false for the three lower buttons, while the first
                // button passes defaults 0 so its true is kept.
                dialogOptionButton((dirty and 0x380) or 6, 2, onShowBlocked, composer, "\u5df2\u5c4f\u853d\u97f3\u9891", false)
                dialogOptionButton(((dirty shr 3) and 0x380) or 6, 2, onMultiSelect, composer, "\u591a\u9009\u7ba1\u7406", false)
                dialogOptionButton(((dirty shr 6) and 0x380) or 6, 2, onDismiss, composer, "\u53d6\u6d88", false)
                composer.p(true)
                composer.p(true)
            } else {
                composer.R()
            }
            composer.r()?.d = fp1(song, onHide, onShowBlocked, onMultiSelect, onDismiss, changed, 0)
        }

        /**
         * Full-width version of pillButton, with body text and 14 by 7 padding. Here the slot
         * order is text, highlighted, onClick, and bit 2 of defaults (not bit 4) marks highlighted
         * as omitted, filling its slot with 0x30 and forcing it to false.
         */
        @JvmStatic
        fun dialogOptionButton(changed: Int, defaults: Int, onClick: rz0, composer: Composer, text: String, highlighted: Boolean) {
            var danger = highlighted
            composer.Y(-1845455189)
            // Only the text slot is read straight from changed; the highlighted slot is either
            // filled by the default or checked with composer.g.
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            val dangerDefault = defaults and 2
            if (dangerDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(danger)) 32 else 16)
            }
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                if (dangerDefault != 0) {
                    danger = false
                }
                val clipped = SizeModifiers.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ox2.a())
                val padded = Paddings.paddingSymmetric(
                    ComposeHelpers.clickable(
                        ColorModifiers.background(if (danger) WatchColors.danger else WatchColors.surfaceVariant, clipped),
                        onClick, false, 0.0f, null, null, composer, 62,
                    ),
                    14.0f,
                    7.0f,
                )
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, padded)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(NodeSetter.POLICY, composer, boxPolicy)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.set(NodeSetter.KEY_HASH, composer, keyHash)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                val textColor = if (danger) WatchColors.onDanger else WatchColors.textPrimary
                Texts.text(
                    text, null, textColor, 0L, ry0.n, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer,
                    (dirty and 0xe) or 0x180000, 24576, 114618,
                )
                composer.p(true)
            } else {
                composer.R()
            }
            composer.r()?.d = ip1(changed, defaults, onClick, text, danger)
        }

        /**
         * Draws the song list and everything layered over it. It remembers five state cells: the
         * selected set, the delete confirmation flag, the song whose menu is open, the
         * blocked-list flag and the search text. It filters songs by that text, passes the result
         * to the list through a remembered kp1 lambda, and then emits in order a selection action
         * bar, the options dialog, the blocked-songs dialog and the delete confirmation, each only
         * while its state calls for it.
         */
        @JvmStatic
        fun songListScreen(
            songs: List<*>,
            blockedSongs: List<*>,
            loading: Boolean,
            lastUpdated: Long,
            currentSong: WatchSong?,
            isPlaying: Boolean,
            onSongClick: tz0,
            onDeleteSongs: tz0,
            onHideSong: tz0,
            onRestoreSong: tz0,
            favorites: Set<*>?,
            onToggleFavorite: tz0,
            onBack: rz0,
            onOpenPlayer: rz0,
            composer: Composer,
            changed: Int,
        ) {
            val empty = ComposerConstants.EMPTY
            composer.Y(231590467)
            // Ten slots in changed cover songs through onRestoreSong. For songs, blockedSongs and
            // currentSong, a set high bit (8, 0x40, 0x8000) switches the check from composer.f to
            // composer.h.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(songs) else composer.h(songs)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(blockedSongs) else composer.h(blockedSongs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(loading)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.e(lastUpdated)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.f(currentSong) else composer.h(currentSong)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.g(isPlaying)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.h(onSongClick)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.h(onDeleteSongs)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.h(onHideSong)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.h(onRestoreSong)) 536870912 else 268435456)
            // The remaining four parameters get their own word, dirtyExtra. favorites uses bits 1
            // to 3, onToggleFavorite 4 to 6, onBack is always 0x180 so it is never compared, and
            // onOpenPlayer uses 10 to 12.
            val dirtyExtra = 0x180 or (if (composer.f(favorites)) 4 else 2) or
                (if (composer.h(onToggleFavorite)) 32 else 16) or (if (composer.h(onOpenPlayer)) 2048 else 1024)
            // The body is skipped only when the first word matches 306783378 (0x12492492) over bit
            // 0 and ten low bits, and dirtyExtra matches 1170 (0x492).
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170)) {
                val listState = ll1.a(composer)
                var cachedSelection = composer.L()
                // Each cell is remembered with no key, so it survives any change of arguments for
                // as long as this call stays in the composition. An empty selection means there is
                // no multi-select.
                if (cachedSelection === empty) {
                    cachedSelection = gh1.L(emptySet<Any?>())
                    composer.h0(cachedSelection)
                }
                val selection = cachedSelection as StateCell
                val noSelection = (selection.value as Set<*>).isEmpty()
                val selecting = !noSelection
                var cachedConfirm = composer.L()
                if (cachedConfirm === empty) {
                    cachedConfirm = gh1.L(false)
                    composer.h0(cachedConfirm)
                }
                val confirmDelete = cachedConfirm as StateCell
                var cachedMenu = composer.L()
                if (cachedMenu === empty) {
                    cachedMenu = gh1.L(null)
                    composer.h0(cachedMenu)
                }
                val menuSong = cachedMenu as StateCell
                var cachedShowBlocked = composer.L()
                if (cachedShowBlocked === empty) {
                    cachedShowBlocked = gh1.L(false)
                    composer.h0(cachedShowBlocked)
                }
                val showBlocked = cachedShowBlocked as StateCell
                var cachedQuery = composer.L()
                if (cachedQuery === empty) {
                    cachedQuery = gh1.L("")
                    composer.h0(cachedQuery)
                }
                val query = cachedQuery as StateCell
                val queryText = query.value as String
                val songsSlot = dirty and 0xe
                // songs counts as changed when its slot holds 4, or when bit 8 is set and
                // composer.f reports it.
                val songsChanged = songsSlot == 4 || (dirty and 8) != 0 && composer.f(songs)
                val filterChanged = composer.f(queryText) or songsChanged
                var cachedFiltered = composer.L()
                if (filterChanged || cachedFiltered === empty) {
                    // Match the trimmed query against title and artist, ignoring case
                    val keyword = (query.value as String).trim()
                    // An empty or blank query returns songs itself rather than a copy. Otherwise a
                    // new list keeps the matching entries in their original order. Example: the
                    // query " ab " becomes "ab" and matches a title "Abc" or an artist "Tab".
                    if (keyword.length == 0) {
                        cachedFiltered = songs
                    } else {
                        val matches = ArrayList<Any?>()
                        cachedFiltered = matches
                        for (entry in songs) {
                            // Entries are cast to WatchSong while filtering, so a non-song entry
                            // throws only when a query is active.
                            val candidate = entry as WatchSong
                            if (candidate.title.contains(keyword, true) || candidate.displayArtist.contains(keyword, true)) {
                                matches.add(entry)
                            }
                        }
                    }
                    composer.h0(cachedFiltered)
                }
                val filtered = cachedFiltered as List<*>
                val companion = ModifierCompanion.INSTANCE
                val fillMax = jl.FILL_MAX_SIZE
                val rootPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val rootModifier = RuntimeHelpers.materializeModifier(composer, fillMax)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = NodeSetter.POLICY
                Updater.set(setPolicy, composer, rootPolicy)
                val setLocals = NodeSetter.LOCALS
                Updater.set(setLocals, composer, localMap)
                val setHash = NodeSetter.KEY_HASH
                Updater.set(setHash, composer, keyHash)
                val setHashIfNeeded = NodeAction.INSTANCE
                Updater.check(composer, setHashIfNeeded)
                val setModifier = NodeSetter.MODIFIER
                Updater.set(setModifier, composer, rootModifier)
                val topPadding: Float
                // While anything is selected the top padding is 92, leaving space for the action
                // bar, which is placed 54 from the top. Otherwise the top padding is 34 or 24
                // depending on go3.r, the same choice used for the bottom.
                if (!noSelection) {
                    topPadding = 92.0f
                } else {
                    gf0.a
                    topPadding = if (go3.r) 34.0f else 24.0f
                }
                gf0.a
                val bottomPadding = if (go3.r) 34.0f else 24.0f
                val contentPadding = tc2(topPadding, bottomPadding)
                // kp1 is rebuilt when any input it captures by value changes: onToggleFavorite,
                // lastUpdated, listState, the selecting flag, loading, the filtered list, songs,
                // blockedSongs, onOpenPlayer, currentSong, isPlaying, favorites or onSongClick.
                // selection, query, showBlocked and menuSong are passed as the cells themselves,
                // not their current values.
                val contentChanged = ((dirtyExtra and 0x70) == 32) or (
                    ((dirty and 0x1c00) == 2048) or
                        (
                            composer.f(listState) or composer.g(selecting) or ((dirty and 0x380) == 256) or
                                composer.h(filtered) or (songsSlot == 4 || (dirty and 8) != 0 && composer.h(songs))
                            ) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.h(blockedSongs)) or
                        ((dirtyExtra and 0x1c00) == 2048) or
                        ((dirty and 0xe000) == 16384 || (dirty and 0x8000) != 0 && composer.h(currentSong)) or
                        ((dirty and 0x70000) == 131072) or
                        ((dirtyExtra and 0xe) == 4)
                    ) or ((dirty and 0x380000) == 1048576)
                var cachedContent = composer.L()
                if (contentChanged || cachedContent === empty) {
                    cachedContent = kp1(
                        songs, selecting, loading, filtered, listState, onBack, selection, lastUpdated, blockedSongs, query,
                        showBlocked, onOpenPlayer, currentSong, isPlaying, favorites, onToggleFavorite, onSongClick, menuSong,
                    )
                    composer.h0(cachedContent)
                }
                l70.a(null, listState, contentPadding, null, cachedContent as tz0, composer, 0, 9)
                if (!noSelection) {
                    composer.W(604400138)
                    // The bar is aligned to the top center, pushed down by 54, and padded sideways
                    // by gf0.e().
                    val barModifier = Paddings.paddingSymmetricMasked(Paddings.paddingEdgesMasked(zp.a(companion, Alignments.TOP_CENTER), 0.0f, 54.0f, 0.0f, 0.0f, 13), gf0.e(), 0.0f, 2)
                    val barPolicy = Rows.measurePolicy(SpacedAligned(8.0f, true, os(6)), Alignments.CENTER_VERTICALLY, composer, 54)
                    val barHash = composer.T.hashCode()
                    val barLocals = composer.l()
                    val barMaterialized = RuntimeHelpers.materializeModifier(composer, barModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    Updater.set(setPolicy, composer, barPolicy)
                    Updater.set(setLocals, composer, barLocals)
                    pw1.s(barHash, composer, setHash, composer, setHashIfNeeded)
                    Updater.set(setModifier, composer, barMaterialized)
                    // l82.f builds the delete label around the current selection size.
                    val deleteLabel = l82.f("\u5220\u9664 ", (selection.value as Set<*>).size, " \u9996")
                    var cachedDelete = composer.L()
                    if (cachedDelete === empty) {
                        cachedDelete = fb(confirmDelete, 18)
                        composer.h0(cachedDelete)
                    }
                    // 432 is 0x1B0: the onClick and highlighted slots are filled, so only the
                    // label text is compared.
                    pillButton(432, 0, cachedDelete as rz0, composer, deleteLabel, true)
                    // The select-all label changes when the selection size equals songs.size,
                    // counting all songs and not only the filtered ones. With 12 songs and 12
                    // selected it shows the second label, even while a search hides some of them.
                    val selectAllLabel = if ((selection.value as Set<*>).size == songs.size) "\u53d6\u6d88\u5168\u9009" else "\u5168\u9009"
                    val selectAllChanged = songsSlot == 4 || (dirty and 8) != 0 && composer.h(songs)
                    var cachedSelectAll = composer.L()
                    if (selectAllChanged || cachedSelectAll === empty) {
                        // xa(songs, selection, 19) is rebuilt when songs changes, so the toggle
                        // always works on the current full list.
                        cachedSelectAll = xa(songs, selection, 19)
                        composer.h0(cachedSelectAll)
                    }
                    // Flags 0 with defaults 4: every remaining slot is compared and highlighted is
                    // forced to false.
                    pillButton(0, 4, cachedSelectAll as rz0, composer, selectAllLabel, false)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(605256389)
                    composer.p(false)
                }
                val menuTarget = menuSong.value as WatchSong?
                if (menuTarget == null) {
                    composer.W(605321891)
                    composer.p(false)
                } else {
                    composer.W(605321892)
                    // onHideSong's slot at bits 25 to 27 equal to 67108864 means it changed. That,
                    // or a different target song, rebuilds al(onHideSong, menuTarget, menuSong,
                    // 8).
                    val hideChanged = ((dirty and 0xe000000) == 67108864) or composer.h(menuTarget)
                    var cachedHide = composer.L()
                    if (hideChanged || cachedHide === empty) {
                        cachedHide = al(onHideSong, menuTarget, menuSong, 8)
                        composer.h0(cachedHide)
                    }
                    val hideAction = cachedHide as rz0
                    var cachedOpenBlocked = composer.L()
                    if (cachedOpenBlocked === empty) {
                        // dp1(menuSong, showBlocked, 0) is remembered once, since it captures only
                        // the two cells.
                        cachedOpenBlocked = dp1(menuSong, showBlocked, 0)
                        composer.h0(cachedOpenBlocked)
                    }
                    val openBlockedAction = cachedOpenBlocked as rz0
                    val targetChanged = composer.h(menuTarget)
                    var cachedMultiSelect = composer.L()
                    if (targetChanged || cachedMultiSelect === empty) {
                        cachedMultiSelect = al(menuTarget, menuSong, selection, 7)
                        composer.h0(cachedMultiSelect)
                    }
                    val multiSelectAction = cachedMultiSelect as rz0
                    var cachedCloseMenu = composer.L()
                    if (cachedCloseMenu === empty) {
                        cachedCloseMenu = fb(menuSong, 13)
                        composer.h0(cachedCloseMenu)
                    }
                    // WatchSong.$stable goes into the song slot. 0x6180 fills the onShowBlocked
                    // and onDismiss slots, whose lambdas are remembered once, so only song, onHide
                    // and onMultiSelect are compared.
                    songOptionsDialog(
                        menuTarget, hideAction, openBlockedAction, multiSelectAction, cachedCloseMenu as rz0, composer,
                        WatchSong.`$stable` or 0x6180,
                    )
                    composer.p(false)
                }
                if (showBlocked.value as Boolean) {
                    composer.W(605817272)
                    var cachedCloseBlocked = composer.L()
                    if (cachedCloseBlocked === empty) {
                        cachedCloseBlocked = fb(showBlocked, 12)
                        composer.h0(cachedCloseBlocked)
                    }
                    // The flags are: blockedSongs' slot shifted from bits 4 to 6 down to slot 0,
                    // 0x180 to fill the remembered close lambda's slot, and onRestoreSong's slot
                    // shifted from bits 28 to 30 down to bits 4 to 6.
                    blockedAudioDialog(
                        blockedSongs, onRestoreSong, cachedCloseBlocked as rz0, composer,
                        ((dirty shr 3) and 0xe) or 0x180 or ((dirty shr 24) and 0x70),
                    )
                    composer.p(false)
                } else {
                    composer.W(605983525)
                    composer.p(false)
                }
                if (confirmDelete.value as Boolean) {
                    composer.W(606088987)
                    // The count is read from the selection once here and is used in the title
                    // below.
                    val count = (selection.value as Set<*>).size
                    // This scrim is slightly lighter than the dialogs' 0.76 alpha. A tap on it
                    // runs fb(confirmDelete, 14), and the panel inside has its own wo1(5).
                    val scrimColor = ColorModifiers.background(ColorValue.copy(0.72f, ColorValue.BLACK), fillMax)
                    var cachedScrimClick = composer.L()
                    if (cachedScrimClick === empty) {
                        cachedScrimClick = fb(confirmDelete, 14)
                        composer.h0(cachedScrimClick)
                    }
                    val scrim = ComposeHelpers.clickable(scrimColor, cachedScrimClick as rz0, false, 1.0f, null, null, composer, 50)
                    val scrimPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                    val scrimHash = composer.T.hashCode()
                    val scrimLocals = composer.l()
                    val scrimMaterialized = RuntimeHelpers.materializeModifier(composer, scrim)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    Updater.set(setPolicy, composer, scrimPolicy)
                    Updater.set(setLocals, composer, scrimLocals)
                    pw1.s(scrimHash, composer, setHash, composer, setHashIfNeeded)
                    Updater.set(setModifier, composer, scrimMaterialized)
                    val panelShape = SizeModifiers.clip(Paddings.paddingSymmetricMasked(companion, gf0.b(), 0.0f, 2), o53.d)
                    val panel = ColorModifiers.background(WatchColors.surface, panelShape)
                    var cachedPanelClick = composer.L()
                    if (cachedPanelClick === empty) {
                        cachedPanelClick = wo1(5)
                        composer.h0(cachedPanelClick)
                    }
                    val panelPadded = Paddings.paddingSymmetric(ComposeHelpers.clickable(panel, cachedPanelClick as rz0, false, 1.0f, null, null, composer, 50), 16.0f, 14.0f)
                    val columnPolicy = Columns.measurePolicy(jl.START, Alignments.CENTER_HORIZONTALLY, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = RuntimeHelpers.materializeModifier(composer, panelPadded)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    Updater.set(setPolicy, composer, columnPolicy)
                    Updater.set(setLocals, composer, columnLocals)
                    pw1.s(columnHash, composer, setHash, composer, setHashIfNeeded)
                    Updater.set(setModifier, composer, columnModifier)
                    val title = "\u5220\u9664 " + count + " \u9996?"
                    Texts.text(title, null, WatchColors.textPrimary, 0L, ry0.n, 0L, null, 0L, 0, false, 0, 0, WatchTypography.title, composer, 1572864, 0, 131002)
                    Spacers.spacer(composer, jl.height(companion, 4.0f))
                    Texts.text(
                        "\u4f1a\u4ece\u624b\u8868\u4e0a\u5220\u9664\u8fd9\u4e9b\u97f3\u4e50\u7684\u6e90\u6587\u4ef6,\u4e0d\u80fd\u64a4\u9500",
                        null, WatchColors.textSecondary, 0L, null, 0L, sg3(3), 0L, 0, false, 0, 0, WatchTypography.body, composer, 6, 0,
                        130042,
                    )
                    Spacers.spacer(composer, jl.height(companion, 12.0f))
                    val buttonsPolicy = Rows.measurePolicy(SpacedAligned(8.0f, true, os(6)), Alignments.TOP, composer, 6)
                    val buttonsHash = composer.T.hashCode()
                    val buttonsLocals = composer.l()
                    val buttonsModifier = RuntimeHelpers.materializeModifier(composer, companion)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    Updater.set(setPolicy, composer, buttonsPolicy)
                    Updater.set(setLocals, composer, buttonsLocals)
                    pw1.s(buttonsHash, composer, setHash, composer, setHashIfNeeded)
                    Updater.set(setModifier, composer, buttonsModifier)
                    var cachedCancel = composer.L()
                    if (cachedCancel === empty) {
                        cachedCancel = fb(confirmDelete, 17)
                        composer.h0(cachedCancel)
                    }
                    // 54 is 0x36: the text and onClick slots are filled, and defaults 4 forces
                    // highlighted to false.
                    pillButton(54, 4, cachedCancel as rz0, composer, "\u53d6\u6d88", false)
                    // True when onDeleteSongs' slot at bits 22 to 24 holds 4, that is 8388608.
                    val deleteChanged = (dirty and 0x1c00000) == 8388608
                    val confirmChanged = (songsSlot == 4 || (dirty and 8) != 0 && composer.h(songs)) or deleteChanged
                    var cachedConfirmDelete = composer.L()
                    if (confirmChanged || cachedConfirmDelete === empty) {
                        // The confirm action captures onDeleteSongs, songs, the confirmation flag
                        // and the selection, and is rebuilt when songs or onDeleteSongs changes.
                        // In the call below, 390 is 0x186, which fills the text and highlighted
                        // slots.
                        val deleteAction = yr0(onDeleteSongs, songs, confirmDelete, selection, 2)
                        composer.h0(deleteAction)
                        cachedConfirmDelete = deleteAction
                    }
                    pillButton(390, 0, cachedConfirmDelete as rz0, composer, "\u5220\u9664", true)
                    // Closes, from the inside out, the button row, the column, the scrim box and
                    // finally the group.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(608005221)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.R()
            }
            // The restart lambda jp1 keeps every original argument and the original changed value.
            composer.r()?.d = jp1(
                songs, blockedSongs, loading, lastUpdated, currentSong, isPlaying, onSongClick, onDeleteSongs, onHideSong,
                onRestoreSong, favorites, onToggleFavorite, onBack, onOpenPlayer, changed,
            )
        }

        /**
         * Emits a node whose three specific setters come from state itself rather than NodeSetter,
         * writing state, the composition context from jr.R(composer) and content. It then writes
         * the locals, runs NodeAction, writes the modifier and writes the key hash last. After the
         * node is closed, and only when composer.A() is false, s9(state, 16) is remembered per
         * state instance and handed to j90.j.
         */
        @JvmStatic
        fun subcomposeNode(state: be3, modifier: Modifier, content: h01, composer: Composer, changed: Int) {
            composer.Y(-511989831)
            // All three slots are always recomputed; changed is only OR'd in, never used to skip a
            // check.
            val dirty = (if (composer.h(state)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.h(content)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.T.hashCode()
                val compositionContext = jr.R(composer)
                val materialized = RuntimeHelpers.materializeModifier(composer, modifier)
                val localMap = composer.l()
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(state.c, composer, state)
                Updater.set(state.d, composer, compositionContext)
                Updater.set(state.e, composer, content)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                Updater.set(NodeSetter.KEY_HASH, composer, keyHash)
                composer.p(true)
                if (!composer.A()) {
                    composer.W(-1259245908)
                    val stateChanged = composer.h(state)
                    var cachedEffect = composer.L()
                    if (stateChanged || cachedEffect === ComposerConstants.EMPTY) {
                        cachedEffect = s9(state, 16)
                        composer.h0(cachedEffect)
                    }
                    j90.j(cachedEffect as rz0, composer)
                    composer.p(false)
                } else {
                    composer.W(-1259187287)
                    composer.p(false)
                }
            } else {
                composer.R()
            }
            composer.r()?.d = dc(state, modifier, content, changed, 3)
        }

        /**
         * Draws a 38-high clickable capsule with the volume icon at 17 high, on surfaceVariant at
         * alpha 0.72. The tint is WatchColors.danger exactly when volume is 0 and textSecondary
         * for any other value, so volume 1 already uses textSecondary.
         */
        @JvmStatic
        fun volumeButton(volume: Int, onClick: rz0, modifier: Modifier, composer: Composer, changed: Int) {
            composer.Y(-815870171)
            var dirty = if ((changed and 6) == 0) (if (composer.d(volume)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val clipped = SizeModifiers.clip(jl.height(modifier, 38.0f), ox2.a)
                val clickable = ComposeHelpers.clickable(ColorModifiers.background(ColorValue.copy(0.72f, WatchColors.surfaceVariant), clipped), onClick, false, 0.0f, null, null, composer, 62)
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, clickable)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Updater.set(NodeSetter.POLICY, composer, boxPolicy)
                Updater.set(NodeSetter.LOCALS, composer, localMap)
                Updater.set(NodeSetter.KEY_HASH, composer, keyHash)
                Updater.check(composer, NodeAction.INSTANCE)
                Updater.set(NodeSetter.MODIFIER, composer, materialized)
                val tint = if (volume == 0) WatchColors.danger else WatchColors.textSecondary
                val iconModifier = jl.height(ModifierCompanion.INSTANCE, 17.0f)
                jr3.d(WatchIcon.Volume, tint, iconModifier, false, null, composer, 390, 24)
                composer.p(true)
            } else {
                composer.R()
            }
            composer.r()?.d = zu3(volume, onClick, modifier, changed)
        }

        /**
         * Draws a fading full-size overlay containing a ring, which is drawn by a remembered
         * xu3(level), and, while the layer is visible enough, a percent badge. Dragging is handled
         * only while visible, through a cv3 handler that shares three float cells with the level
         * computation, so the level follows the drag instead of volume while a drag is active.
         */
        @JvmStatic
        fun volumeOverlay(
            volume: Int,
            visible: Boolean,
            onVolumeChange: tz0,
            modifier: Modifier?,
            onDismiss: rz0,
            composer: Composer,
            changed: Int,
        ) {
            composer.Y(-1372082605)
            var dirty = if ((changed and 6) == 0) (if (composer.d(volume)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(visible)) 32 else 16)
            // 0xc00 is always OR'd in, which fills modifier's slot. The modifier argument is never
            // compared, and the body uses ModifierCompanion.INSTANCE instead.
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onVolumeChange)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) dirtyAll = dirtyAll or (if (composer.h(onDismiss)) 16384 else 8192)
            val usedModifier: Modifier?
            if (composer.O(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                val empty = ComposerConstants.EMPTY
                // dragStart and dragOrigin start at -1 and dragVolume at 0, each remembered once.
                // A dragStart of 0 or more is what switches the level to dragVolume below.
                var cachedStart = composer.L()
                if (cachedStart === empty) {
                    cachedStart = MutableFloatState(-1.0f)
                    composer.h0(cachedStart)
                }
                val dragStart = cachedStart as MutableFloatState
                var cachedOrigin = composer.L()
                if (cachedOrigin === empty) {
                    cachedOrigin = MutableFloatState(-1.0f)
                    composer.h0(cachedOrigin)
                }
                val dragOrigin = cachedOrigin as MutableFloatState
                var cachedDragVolume = composer.L()
                if (cachedDragVolume === empty) {
                    cachedDragVolume = MutableFloatState(0.0f)
                    composer.h0(cachedDragVolume)
                }
                val dragVolume = cachedDragVolume as MutableFloatState
                // The fade target is 1 when visible and 0 otherwise. go3.p0 is passed 200 on the
                // way in and 300 on the way out, and the animation is labelled volFade.
                val alpha = oc.b(if (visible) 1.0f else 0.0f, go3.p0(if (visible) 200 else 300, 6, null), "volFade", composer, 3072)
                // While dragging, show the dragged volume instead of the current one
                val level = (if (dragStart.read() >= 0.0f) dragVolume.read() else volume.toFloat()) / 100.0f
                val fillMax: Modifier = jl.FILL_MAX_SIZE
                val faded = zx.i(fillMax, (alpha.value as Number).toFloat())
                val center = Alignments.CENTER
                val boxPolicy = Boxes.measurePolicy(center, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = RuntimeHelpers.materializeModifier(composer, faded)
                val factory = NodeConstructor.INSTANCE
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = NodeSetter.POLICY
                Updater.set(setPolicy, composer, boxPolicy)
                val setLocals = NodeSetter.LOCALS
                Updater.set(setLocals, composer, localMap)
                val setHash = NodeSetter.KEY_HASH
                Updater.set(setHash, composer, keyHash)
                val setHashIfNeeded = NodeAction.INSTANCE
                Updater.check(composer, setHashIfNeeded)
                val setModifier = NodeSetter.MODIFIER
                Updater.set(setModifier, composer, materialized)
                val companion: Modifier = ModifierCompanion.INSTANCE
                var gesture: Modifier = companion
                // Pointer handling exists only while visible. The cv3 handler captures onDismiss,
                // volume, onVolumeChange and the three cells, and it is rebuilt when
                // onVolumeChange's, onDismiss's or volume's slot reports a change.
                if (visible) {
                    composer.W(-490067872)
                    val inputsChanged = ((dirtyAll and 0x380) == 256) or
                        (((dirtyAll and 0xe000) == 16384) or ((dirtyAll and 0xe) == 4))
                    var cachedHandler = composer.L()
                    if (inputsChanged || cachedHandler === empty) {
                        val handler = cv3(onDismiss, volume, onVolumeChange, dragStart, dragOrigin, dragVolume)
                        composer.h0(handler)
                        cachedHandler = handler
                    }
                    gesture = ff3.a(companion, Unit, cachedHandler as PointerInputEventHandler)
                    composer.p(false)
                } else {
                    composer.W(-488072619)
                    composer.p(false)
                }
                usedModifier = companion
                // The gesture goes on the full-size ring modifier, so a drag anywhere on the
                // overlay reaches the handler.
                val ring = fillMax.then(gesture)
                val levelChanged = composer.c(level)
                var cachedDraw = composer.L()
                // xu3(level) is rebuilt whenever composer.c reports a new level, so the ring
                // redraws both on a volume change and during a drag.
                if (levelChanged || cachedDraw === empty) {
                    cachedDraw = xu3(level)
                    composer.h0(cachedDraw)
                }
                ep.a(ring, cachedDraw as tz0, composer, 0)
                // The badge is emitted only while alpha is above 0.05, so it is removed slightly
                // before the fade-out finishes.
                if ((alpha.value as Number).toFloat() > 0.05f) {
                    composer.W(-486254624)
                    val badgeShape = SizeModifiers.clip(jl.height(companion, 52.0f), ox2.a)
                    val badge = ColorModifiers.background(ColorValue.copy(0.62f, ColorValue.BLACK), badgeShape)
                    val badgePolicy = Boxes.measurePolicy(center, false)
                    val badgeHash = composer.T.hashCode()
                    val badgeLocals = composer.l()
                    val badgeModifier = RuntimeHelpers.materializeModifier(composer, badge)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    Updater.set(setPolicy, composer, badgePolicy)
                    Updater.set(setLocals, composer, badgeLocals)
                    pw1.s(badgeHash, composer, setHash, composer, setHashIfNeeded)
                    Updater.set(setModifier, composer, badgeModifier)
                    // level times 100 goes through eu1.g0 and then gh1.E with 0 and 100; volume 37
                    // gives 37.0 before those two calls.
                    val percent = gh1.E(eu1.g0(level * 100.0f), 0, 100).toString()
                    Texts.text(percent, null, WatchColors.accent, 0L, ry0.o, 0L, null, 0L, 0, false, 0, 0, WatchTypography.display, composer, 1572864, 0, 131002)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(-485742411)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.R()
                usedModifier = modifier
            }
            // A run of the body reports ModifierCompanion.INSTANCE to the restart lambda, and a
            // skip reports the caller's modifier.
            composer.r()?.d = yu3(volume, visible, onVolumeChange, usedModifier, onDismiss, changed)
        }

        /**
         * Returns colorSpace unchanged unless ww1.i accepts its b against the constant also used
         * by createConnector, and its white point differs from eu1.e by isSameXy. In that case it
         * builds a new ow2 on the target white point, with a transform adapted from the old white
         * point to the new one; every other field is copied from rgb, and -1 is given as the last
         * argument.
         */
        @JvmStatic
        fun adaptWhitePoint(colorSpace: ny): ny {
            val target = eu1.e
            if (ww1.i(colorSpace.b, 12884901888L)) {
                val rgb = colorSpace as ow2
                val whitePoint = rgb.d
                if (!isSameXy(whitePoint, target)) {
                    val targetXyz = target.a()
                    // The adaptation matrix from the space's white point to the target is applied
                    // on the left of rgb.i, so colors first pass through rgb.i and then through
                    // the adaptation. chromaticAdaptation overwrites the two white point arrays it
                    // receives.
                    val transform = multiply3x3(chromaticAdaptation(s4.c.b, whitePoint.a(), targetXyz), rgb.i)
                    return ow2(rgb.a, rgb.h, target, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1)
                }
            }
            return colorSpace
        }

        /**
         * Reads the v23.x entry and casts it to zw2 without using the result, so a value of
         * another type throws ClassCastException here. When go3.G(node) holds, each of the four
         * page directions that properties has an entry for adds an action with the platform's page
         * action id and the label from that entry's a field; a missing direction adds nothing.
         */
        @JvmStatic
        fun addPageScrollActions(info: s3, node: q23) {
            val config = node.d
            val properties = config.j
            val key = v23.x
            val stateValue = config.j.g(key)
            (if (stateValue == null) null else stateValue) as zw2?
            if (go3.G(node)) {
                val pageUp = properties.g(l23.y) as y2?
                if (pageUp != null) {
                    info.b(n3(null, android.R.id.accessibilityActionPageUp, pageUp.a, null))
                }
                val pageDown = properties.g(l23.A) as y2?
                if (pageDown != null) {
                    info.b(n3(null, android.R.id.accessibilityActionPageDown, pageDown.a, null))
                }
                val pageLeft = properties.g(l23.z) as y2?
                if (pageLeft != null) {
                    info.b(n3(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null))
                }
                val pageRight = properties.g(l23.B) as y2?
                if (pageRight != null) {
                    info.b(n3(null, android.R.id.accessibilityActionPageRight, pageRight.a, null))
                }
            }
        }

        /**
         * Angle in degrees, clockwise from straight up, of a packed point around the center of a
         * packed integer size. The result lies in 0 (inclusive) to 360 (exclusive).
         */
        @JvmStatic
        fun angleBetween(position: Long, size: Long): Float {
            // The low 32 bits of position hold y and the high bits x, as packPoint writes them, so
            // startR is y and startTheta is x despite their names. size holds plain integers,
            // which are halved to find the center.
            val startR = Float.fromBits((position and 0xFFFFFFFFL).toInt())
            val startTheta = Float.fromBits((position shr 32).toInt())
            val endR = (size and 0xFFFFFFFFL).toInt() / 2.0f
            val endTheta = (size shr 32).toInt() / 2.0f
            // atan2 of the y and x offsets, plus 90 degrees, folded into 0..360. With the center
            // at (50, 50): the point (50, 0) gives -90 + 90 = 0; (100, 50) gives 90; (50, 100)
            // gives 180; (0, 50) gives 270.
            val theta = Math.atan2((startR - endR).toDouble(), (startTheta - endTheta).toDouble())
            val angle = Math.toDegrees(theta) + 90.0
            return ((angle + 360.0) % 360.0).toFloat()
        }

        // Waits until no pointer in the latest event is pressed
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: jf3, pass: tl2) {
            // Starts with the event already delivered in scope.n.C.a, so it returns without
            // suspending if nothing there has d set. Otherwise each round suspends on
            // scope.b(pass) and checks the new list.
            var changes: List<*> = scope.n.C.a
            while (true) {
                var pressed = false
                for (index in 0 until changes.size) {
                    // One element with d set is enough to wait again; the scan stops at the first
                    // one.
                    if ((changes[index] as zl2).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                changes = (scope.b(pass) as sl2).a
            }
        }

        @JvmStatic
        suspend fun runPointerInput(scope: dm2, block: h01) {
            // The caller's coroutine context is captured and passed with block into vy0. scope
            // must be a kf3, or the cast throws.
            val context = coroutineContext
            (scope as kf3).X0(vy0(context, block, null, 0))
        }

        /**
         * Packs pairs into a Bundle sized to the pair count, picking the put method from each
         * value's runtime type, with later pairs overwriting earlier ones that share a key. The
         * order of the checks matters: null is stored through putString(key, null), and boxed
         * primitives, Bundle and CharSequence are matched before Parcelable and Serializable. A
         * String therefore goes to putCharSequence and a Boolean to putBoolean, even though both
         * are Serializable; an unknown type throws IllegalArgumentException naming the type and
         * the key.
         */
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                when (value) {
                    null -> putString(key, null)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are sorted by their declared component type, not by their
                        // elements: Parcelable first, then String, then CharSequence, then
                        // Serializable. An Array<Any?> that holds only strings has component type
                        // Object and so throws.
                        val elementType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putParcelableArray(key, value as Array<Parcelable>)
                            }

                            String::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putStringArray(key, value as Array<String>)
                            }

                            CharSequence::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST")
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }

                            // Arrays of other Serializable element types, such as boxed Integer,
                            // are stored whole through putSerializable.
                            Serializable::class.java.isAssignableFrom(elementType) -> {
                                putSerializable(key, value as Serializable)
                            }

                            else -> throw IllegalArgumentException(
                                "Illegal value array type ${elementType.canonicalName} for key \"$key\"",
                            )
                        }
                    }
                    is Serializable -> putSerializable(key, value)
                    is IBinder -> putBinder(key, value)
                    is Size -> putSize(key, value)
                    is SizeF -> putSizeF(key, value)
                    else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
                }
            }
        }

        /**
         * Returns inverse(matrix) × diag(ratio) × matrix, all column-major. Both white points are
         * first converted in place by matrix, which overwrites the arrays the caller passed in;
         * ratio is destination over source for each channel; and the middle product scales row i
         * of matrix by ratio[i]. Equal white points give ratios of 1 and therefore the identity
         * matrix.
         */
        @JvmStatic
        fun chromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
            multiply3x3Vector(matrix, srcWhitePoint)
            multiply3x3Vector(matrix, dstWhitePoint)
            val ratio = floatArrayOf(
                dstWhitePoint[0] / srcWhitePoint[0],
                dstWhitePoint[1] / srcWhitePoint[1],
                dstWhitePoint[2] / srcWhitePoint[2],
            )
            val inverse = invert3x3(matrix)
            val ratioX = ratio[0]
            // Entries 0, 3 and 6 form row 0 and take ratioX, entries 1, 4 and 7 take ratioY, and
            // entries 2, 5 and 8 take ratioZ, which is the row scaling of diag × matrix.
            val scaled0 = matrix[0] * ratioX
            val ratioY = ratio[1]
            val scaled1 = matrix[1] * ratioY
            val ratioZ = ratio[2]
            return multiply3x3(
                inverse,
                floatArrayOf(
                    scaled0, scaled1, matrix[2] * ratioZ,
                    matrix[3] * ratioX, matrix[4] * ratioY, matrix[5] * ratioZ,
                    ratioX * matrix[6], ratioY * matrix[7], ratioZ * matrix[8],
                ),
            )
        }

        @JvmStatic
        fun isSameXy(first: jw3, second: jw3): Boolean {
            if (first === second) return true
            return abs(first.a - second.a) < 0.001f && abs(first.b - second.b) < 0.001f
        }

        /**
         * Three cases: the same instance gives c30(source, source, 1); two spaces whose b both
         * pass ww1.i against the constant used in adaptWhitePoint are cast to ow2 and give d30;
         * anything else gives e30(source, destination, 0).
         */
        @JvmStatic
        fun createConnector(source: ny, destination: ny): e30 {
            if (source === destination) {
                return c30(source, source, 1)
            }
            if (ww1.i(source.b, 12884901888L) && ww1.i(destination.b, 12884901888L)) {
                return d30(source as ow2, destination as ow2)
            }
            return e30(source, destination, 0)
        }

        /**
         * Creates an instance through the public no-argument constructor. A missing constructor is
         * reported through os2.k and returns null.
         */
        @JvmStatic
        fun newInstanceOf(modelClass: Class<*>): ju3? {
            val ctor: Constructor<*> = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                os2.k("Cannot create an instance of ", modelClass, e)
                return null
            }

            // A constructor that exists but is not public is not sent to os2.k; it throws
            // RuntimeException instead.
            if (!java.lang.reflect.Modifier.isPublic(ctor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }

            return try {
                // Only InstantiationException and IllegalAccessException are turned into null. An
                // exception thrown by the constructor body, or a result that is not a ju3,
                // propagates to the caller.
                ctor.newInstance() as ju3
            } catch (e: InstantiationException) {
                os2.k("Cannot create an instance of ", modelClass, e)
                null
            } catch (e: IllegalAccessException) {
                os2.k("Cannot create an instance of ", modelClass, e)
                null
            }
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> = runCatching {
            val result = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null) ?: return@runCatching Collections.emptySet<Any>()

            val items = result as Set<*>
            if (items.iterator().asSequence().any { it !is IntArray }) {
                Collections.emptySet<Any>()
            } else {
                items
            }
        }.getOrDefault(Collections.emptySet<Any>())

        /**
         * Returns the line whose vertical band, widened by touchSlop, contains the point, and
         * whose x lies between -touchSlop and paragraph.d + touchSlop; otherwise it returns -1.
         * Without a viewConfiguration the slop is 0.
         */
        @JvmStatic
        fun lineIndexAt(paragraph: a12, position: Long, viewConfiguration: cu3?): Int {
            val touchSlop = if (viewConfiguration != null) viewConfiguration.g() else 0.0f
            val yBits = (position and 0xffffffffL).toInt()
            val line = paragraph.e(Float.fromBits(yBits))
            // Example with slop 8 and a line from 20 to 40: y 45 still matches, since it is not
            // above 48, but y 49 does not.
            if (!(Float.fromBits(yBits) < paragraph.f(line) - touchSlop) && !(Float.fromBits(yBits) > paragraph.b(line) + touchSlop)) {
                val xBits = (position shr 32).toInt()
                if (!(Float.fromBits(xBits) < -touchSlop) && !(Float.fromBits(xBits) > paragraph.d + touchSlop)) {
                    return line
                }
            }
            return -1
        }

        /**
         * Converts position to layout-local coordinates with coordinates.P, finds the line with
         * lineIndexAt, and asks paragraph.g for the offset at that line's vertical middle through
         * z82.a. It returns -1 when the layout, its coordinates or a matching line is missing.
         */
        @JvmStatic
        fun characterOffsetAt(layout: am1, position: Long, viewConfiguration: cu3?): Int {
            val textLayout = layout.d()
            if (textLayout != null) {
                val paragraph = textLayout.a.b
                val coordinates = layout.c()
                if (coordinates != null) {
                    val localPosition = coordinates.P(position)
                    val line = lineIndexAt(paragraph, localPosition, viewConfiguration)
                    if (line != -1) {
                        val top = paragraph.f(line)
                        // Probing at the middle of the line, between f(line) and b(line), keeps
                        // the lookup on that line even when the point was accepted only through
                        // the slop.
                        return paragraph.g(z82.a(1, localPosition, (paragraph.b(line) + top) / 2.0f))
                    }
                }
            }
            return -1
        }

        /**
         * Moves rect by coordinates.P(0L) before the paragraph query, using mz1.H for inclusion.
         * With no paragraph or no coordinates it returns qj3.b.
         */
        @JvmStatic
        fun rangeInRect(layout: am1, rect: ls2, granularity: Int): Long {
            val inclusion = mz1.H
            val textLayout = layout.d()
            val paragraph = if (textLayout != null) textLayout.a.b else null
            val coordinates = layout.c()
            if (paragraph != null && coordinates != null) {
                return paragraph.h(rect.i(coordinates.P(0L)), granularity, inclusion)
            }
            return qj3.b
        }

        /**
         * Joins two rect queries. If either result satisfies qj3.c, qj3.b is returned. Otherwise
         * the start is the high 32 bits of the first range and the end the low 32 bits of the
         * second, packed by ag1.d.
         */
        @JvmStatic
        fun rangeBetweenRects(layout: am1, startRect: ls2, endRect: ls2, granularity: Int): Long {
            val startRange = rangeInRect(layout, startRect, granularity)
            if (qj3.c(startRange)) {
                return qj3.b
            }
            val endRange = rangeInRect(layout, endRect, granularity)
            if (qj3.c(endRange)) {
                return qj3.b
            }
            val startIndex = (startRange shr 32).toInt()
            val start = Math.min(startIndex, startIndex)
            val endIndex = (endRange and 0xffffffffL).toInt()
            return ag1.d(start, Math.max(endIndex, endIndex))
        }

        /**
         * Reads a nested Bundle under the fixed key and sets its class loader to this class's
         * loader before the inner getParcelable, then returns the ParcelImpl's j. Null extras or a
         * missing nested bundle give null, and so does any RuntimeException, including the
         * IllegalArgumentException thrown for a value that is not a ParcelImpl.
         */
        @JvmStatic
        fun tokenFromBundle(extras: Bundle?): ss3? {
            try {
                val tokenBundle = extras?.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
                if (tokenBundle != null) {
                    tokenBundle.classLoader = SongListUtils::class.java.classLoader
                    val parcel = tokenBundle.getParcelable<Parcelable>("a")
                    if (parcel !is ParcelImpl) {
                        throw IllegalArgumentException("Invalid parcel")
                    }
                    return parcel.j
                }
            } catch (e: RuntimeException) {
            }
            return null
        }

        /**
         * Offers the exception to each handler in d60.a. A handler that throws has its failure
         * sent to the current thread's uncaught handler: as the exception itself if it is the same
         * object, otherwise wrapped in a RuntimeException and first passed with the original to
         * j7.h. After the loop the original goes to j7.h with lf0(context) and then to the
         * thread's uncaught handler. Failures inside these delivery steps are swallowed, so none
         * of them is thrown from here.
         */
        @JvmStatic
        fun reportCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in d60.a) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        j7.h(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    val uncaughtHandler = thread.uncaughtExceptionHandler
                    try {
                        uncaughtHandler.uncaughtException(thread, reported)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            try {
                j7.h(exception, lf0(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            val uncaughtHandler = thread.uncaughtExceptionHandler
            try {
                uncaughtHandler.uncaughtException(thread, exception)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Inverts a column-major matrix as adjugate over determinant, expanding the determinant
         * along the first column. Example: diag(2, 4, 5) has determinant 40 and inverts to
         * diag(0.5, 0.25, 0.2). A determinant of 0 gives infinite or NaN entries from float
         * division and does not throw. The output has matrix.size entries, but only the first 9
         * are filled.
         */
        @JvmStatic
        fun invert3x3(matrix: FloatArray): FloatArray {
            val m0 = matrix[0]
            val m3 = matrix[3]
            val m6 = matrix[6]
            val m1 = matrix[1]
            val m4 = matrix[4]
            val m7 = matrix[7]
            val m2 = matrix[2]
            val m5 = matrix[5]
            val m8 = matrix[8]
            val cofactor0 = m4 * m8 - m7 * m5
            val cofactor1 = m7 * m2 - m1 * m8
            val cofactor2 = m1 * m5 - m4 * m2
            val determinant = m6 * cofactor2 + (m3 * cofactor1 + m0 * cofactor0)
            val inverse = FloatArray(matrix.size)
            inverse[0] = cofactor0 / determinant
            inverse[1] = cofactor1 / determinant
            inverse[2] = cofactor2 / determinant
            inverse[3] = (m6 * m5 - m3 * m8) / determinant
            inverse[4] = (m8 * m0 - m6 * m2) / determinant
            inverse[5] = (m2 * m3 - m5 * m0) / determinant
            inverse[6] = (m3 * m7 - m6 * m4) / determinant
            inverse[7] = (m6 * m1 - m7 * m0) / determinant
            inverse[8] = (m0 * m4 - m3 * m1) / determinant
            return inverse
        }

        /**
         * Inside a line, compares layout.a at offset with layout.a at offset - 1. At the line's
         * start (layout.f) or its end (paragraph.c with false), it compares layout.g with layout.a
         * at the same offset instead, so offset - 1 is never read there.
         */
        @JvmStatic
        fun isLevelBoundary(layout: jj3, offset: Int): Boolean {
            val paragraph = layout.b
            val line = paragraph.d(offset)
            return if (offset != layout.f(line) && offset != paragraph.c(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.g(offset) != layout.a(offset)
            }
        }

        @JvmStatic
        fun isPunctuationType(codePoint: Int): Boolean {
            // True only when Character.getType gives one of the seven categories listed; every
            // other category gives false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isSpaceChar(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

        @JvmStatic
        fun isBreakableSpace(codePoint: Int): Boolean {
            // Starts from isSpaceChar, then rejects two getType categories and code point 10. An
            // ordinary space, 32, passes all three checks.
            if (!isSpaceChar(codePoint)) return false
            val charType = Character.getType(codePoint)
            if (charType == 14) return false
            return charType != 13 && codePoint != 10
        }

        // Column-major 3x3 product lhs * rhs
        @JvmStatic
        fun multiply3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            // Returns a zero matrix instead of throwing when either input has fewer than 9
            // entries. The entry at row r, column c is stored at index r + 3c, so result[0] is lhs
            // row 0 dotted with rhs column 0: lhs[0]·rhs[0] + lhs[3]·rhs[1] + lhs[6]·rhs[2].
            val result = FloatArray(9)
            if (lhs.size < 9 || rhs.size < 9) {
                return result
            }
            val l0r0 = lhs[0] * rhs[0]
            val l3 = lhs[3]
            val r1 = rhs[1]
            val l6 = lhs[6]
            val r2 = rhs[2]
            result[0] = l6 * r2 + (l3 * r1 + l0r0)
            val l1 = lhs[1]
            val r0 = rhs[0]
            val l4 = lhs[4]
            val l7 = lhs[7]
            result[1] = l7 * r2 + (r1 * l4 + l1 * r0)
            val l2r0 = lhs[2] * r0
            val l5 = lhs[5]
            val partial = rhs[1] * l5 + l2r0
            val l8 = lhs[8]
            result[2] = r2 * l8 + partial
            val l0 = lhs[0]
            val l0r3 = rhs[3] * l0
            val r4 = rhs[4]
            val r5 = rhs[5]
            result[3] = l6 * r5 + (l3 * r4 + l0r3)
            val r3 = rhs[3]
            result[4] = l7 * r5 + (l4 * r4 + l1 * r3)
            val l2 = lhs[2]
            result[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2)
            val l0r6 = l0 * rhs[6]
            val r7 = rhs[7]
            val r8 = rhs[8]
            result[6] = l6 * r8 + (l3 * r7 + l0r6)
            val r6 = rhs[6]
            result[7] = l7 * r8 + (lhs[4] * r7 + l1 * r6)
            result[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6)
            return result
        }

        // Multiplies the vector in place by the column-major 3x3 matrix
        @JvmStatic
        fun multiply3x3Vector(matrix: FloatArray, vector: FloatArray): FloatArray {
            // Short inputs return the vector untouched. x, y and z are copied first because the
            // vector is overwritten one component at a time.
            if (matrix.size < 9 || vector.size < 3) {
                return vector
            }
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]
            vector[0] = matrix[6] * z + (matrix[3] * y + matrix[0] * x)
            vector[1] = matrix[7] * z + (matrix[4] * y + matrix[1] * x)
            vector[2] = matrix[8] * z + (matrix[5] * y + matrix[2] * x)
            return vector
        }

        @JvmStatic
        fun thenCallbackElement(modifier: Modifier, callback: tz0): Modifier = modifier.then(v92(callback))

        /**
         * Reads up to length / 18 pairs of values; a length of 54 allows 3 pairs, and any
         * remainder below 18 is never read as a pair. A first value of -1 shortens both arrays to
         * the pairs read so far. The last data.O call receives end minus data.b, with end fixed at
         * data.b plus length before the loop.
         */
        @JvmStatic
        fun readSeekTable(data: le2): bb1 {
            data.O(1)
            val length = data.D()
            val end = data.b.toLong() + length
            val pointCount = length / 18
            var sampleNumbers = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            for (index in 0 until pointCount) {
                val sampleNumber = data.u()
                // A placeholder point ends the table
                if (sampleNumber == -1L) {
                    sampleNumbers = Arrays.copyOf(sampleNumbers, index)
                    offsets = Arrays.copyOf(offsets, index)
                    break
                }
                sampleNumbers[index] = sampleNumber
                offsets[index] = data.u()
                data.O(2)
            }
            data.O((end - data.b).toInt())
            return bb1(sampleNumbers, offsets, 28)
        }

        /**
         * Math.round rounds halves up: 1.5 becomes 2 and -1.5 becomes -1.
         */
        @JvmStatic
        fun roundToIntRect(rect: ls2): ec1 =
            ec1(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

        /**
         * Clips along the orientation first, with i51.c for Vertical and i51.b otherwise, and then
         * appends the h03 element built from all the arguments, with false as its last flag.
         */
        @JvmStatic
        fun scrollableModifier(
            modifier: Modifier,
            state: t03,
            orientation: ac2,
            overscroll: g8?,
            enabled: Boolean,
            flingBehavior: yu0?,
            interactionSource: d22?,
            bringIntoView: vc2?,
        ): Modifier {
            val vertical = ac2.Vertical
            val companion = ModifierCompanion.INSTANCE
            return modifier.then(if (orientation == vertical) SizeModifiers.clip(companion, i51.c) else SizeModifiers.clip(companion, i51.b))
                .then(h03(overscroll, bringIntoView, flingBehavior, interactionSource, orientation, state, enabled, false))
        }

        /**
         * Packs x into the high 32 bits and y into the low 32. The mask is needed because a
         * negative float's raw bits sign-extend: without it, y = -1.0f (raw 0xBF800000) would fill
         * the high half with ones and erase x. Example: (1.0, 2.0) packs to 0x3F80000040000000.
         */
        @JvmStatic
        fun packPoint(value: PointF): Long {
            val packedX = java.lang.Float.floatToRawIntBits(value.x).toLong()
            val packedY = java.lang.Float.floatToRawIntBits(value.y).toLong()
            return (packedX shl 32) or (packedY and 0xFFFFFFFFL)
        }

        /**
         * Does nothing below API 29, where Trace.setCounter is not available.
         */
        @JvmStatic
        fun setTraceCounter(name: String, value: Long) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.setCounter(name, value)
            }
        }

        @JvmStatic
        fun appendElement(modifier: Modifier): Modifier = modifier.then(uc1())
    }

    /**
     * Always fails through throwUnsupported. The NullPointerException line is reached only if a
     * subclass overrides throwUnsupported so that it returns.
     */
    override fun A(): Float {
        throwUnsupported()
        throw NullPointerException()
    }

    /**
     * Ignores descriptor and index and returns u(), which subclasses must supply.
     */
    override fun B(descriptor: o33, index: Int): Long = u()

    override fun C(): Double {
        throwUnsupported()
        throw NullPointerException()
    }

    /**
     * Does nothing, so ending a structure needs no call order.
     */
    override fun b(descriptor: o33) {
    }

    /**
     * Returns this object, so nested structures are read from the same source.
     */
    override fun c(descriptor: o33): v10 = this

    /**
     * Works out the element's descriptor with descriptor.j(index) and passes it to p, which
     * returns this, so every element reads from the same object.
     */
    override fun e(descriptor: fo2, index: Int): p90 = p(descriptor.j(index))

    /**
     * Open so that subclasses can replace it. The message names the runtime class through wt2.a,
     * which points to the failing subclass.
     */
    open fun throwUnsupported() {
        throw w33("${wt2.a(javaClass)} can't retrieve untyped values")
    }

    override fun f(): Boolean {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun g(): Char {
        throwUnsupported()
        throw NullPointerException()
    }

    /**
     * Each indexed read from here to o ignores its descriptor and index and forwards to the
     * matching plain read: C, g, A and y respectively; m uses s and o uses z.
     */
    override fun i(descriptor: fo2, index: Int): Double = C()

    override fun j(descriptor: fo2, index: Int): Char = g()

    override fun k(descriptor: fo2, index: Int): Float = A()

    override fun l(descriptor: fo2, index: Int): Byte = y()

    override fun m(descriptor: o33, index: Int): String = s()

    override fun o(descriptor: fo2, index: Int): Short = z()

    override fun p(descriptor: o33): p90 = this

    /**
     * Ignores previousValue and reads a fresh value through d(deserializer).
     */
    override fun <T> q(descriptor: o33, index: Int, deserializer: mf1<out T>, previousValue: T?): T = d(deserializer)

    /**
     * Ignores descriptor and index and returns n().
     */
    override fun r(descriptor: o33, index: Int): Int = n()

    override fun s(): String {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun t(descriptor: o33): Int {
        throwUnsupported()
        throw NullPointerException()
    }

    /**
     * Always true here, which makes the null shortcut in w unreachable unless a subclass overrides
     * v.
     */
    override fun v(): Boolean = true

    /**
     * Returns null only when deserializer.descriptor.c() is false and v() is false. Otherwise it
     * reads through d, ignoring previousValue.
     */
    override fun <T : Any> w(descriptor: o33, index: Int, deserializer: mf1<out T?>, previousValue: T?): T? {
        if (!deserializer.descriptor.c() && !v()) {
            return null
        }
        return d(deserializer)
    }

    /**
     * Forwards to f, so indexed Boolean reads fail in the same way as plain ones.
     */
    override fun x(descriptor: o33, index: Int): Boolean = f()

    /**
     * These four reads are the only typed values a subclass must supply; r, B, l and o are routed
     * to them.
     */
    abstract override fun n(): Int

    abstract override fun u(): Long

    abstract override fun y(): Byte

    abstract override fun z(): Short
}
