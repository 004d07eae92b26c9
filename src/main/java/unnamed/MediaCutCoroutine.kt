/*
 * Runs one of three pointer-gesture routines on a jf3 scope, chosen by the mode byte. Mode 0
 * stores a value derived from the first down change and the change of the first event in which all
 * changes pass jr3.j. Mode 1 keeps a running count in firstArg.k of successive events that arrive
 * close in time and place, then dispatches by that count. Any other mode follows one press and,
 * once it qualifies, searches the holder's node tree for a target flagged 0x400. It then consumes
 * the rest of that pointer's changes. dispatchToTarget does the per-node search for the press
 * routine.
 */
package unnamed

class MediaCutCoroutine private constructor(
    private val mode: Byte,
    private val firstArg: pz0?,
    private val secondArg: zh?,
    private val target: Any,
) {
    /**
     * Only this constructor supplies firstArg and secondArg, which trackCount requires.
     */
    constructor(firstArg: pz0, secondArg: zh, input: uh3) : this(1, firstArg, secondArg, input)

    constructor(target: Any, mode: Byte) : this(mode, null, null, target)

    suspend fun run(scope: jf3) {
        // Every mode other than 0 and 1, including 2, goes to trackPress.
        when (mode.toInt()) {
            0 -> trackOffset(scope)
            1 -> trackCount(scope)
            else -> trackPress(scope)
        }
    }

    private suspend fun trackOffset(scope: jf3) {
        val holder = target as PagerState
        val down = hg3.a(scope, false, tl2.Initial) as zl2
        // holder.c is reset before waiting, so it holds a zero value until the final event
        // arrives.
        holder.c.value = z82(0L)

        // Wait until every change of an event matches
        var event: sl2
        do {
            event = scope.b(tl2.Initial) as sl2
        } while (!event.a.all { jr3.j(it as zl2) })
        val up = event.a[0] as zl2

        holder.c.value = z82(z82.d(up.c, down.c))
    }

    private suspend fun trackCount(scope: jf3) {
        val firstArg = this.firstArg!!
        val secondArg = this.secondArg!!
        val input = target as uh3
        val event = qh1.f(scope) as sl2
        val config = firstArg.l as cu3
        val previous = firstArg.m as zl2?
        val current = event.a[0] as zl2

        if (previous != null) {
            // Example: previous b 100, current b 250, config.a() 300 gives delta 150, which is
            // under the limit; the count then grows (for example 2 to 3) only if the distance is
            // also below thresh. A first event, or a slow or distant one, restarts the count at 1.
            val delta = current.b - previous.b
            if (delta < config.a()) {
                val thresh = wi0.f(config, previous.i)
                val dist = z82.d(previous.c, current.c)
                firstArg.k = if (z82.c(dist) < thresh) {
                    firstArg.k + 1
                } else {
                    1
                }
            } else {
                firstArg.k = 1
            }
        } else {
            firstArg.k = 1
        }
        firstArg.m = current

        val shouldBreak = d23.a(event)
        // When d23.a holds and event.d has a 0x21 bit, the event goes to qh1.w only if no change
        // reports b(), and the count-based dispatch is skipped.
        if (shouldBreak && (event.d and 0x21) != 0) {
            if (!event.a.any { (it as zl2).b() }) {
                qh1.w(scope, secondArg, firstArg, event)
            }
            return
        }

        // If d23.a holds but no 0x21 bit is set, nothing is dispatched.
        if (!shouldBreak) {
            val k = firstArg.k
            if (k == 1) {
                qh1.G(scope, input, event)
            } else {
                qh1.H(scope, input, event, k)
            }
        }
    }

    private suspend fun trackPress(scope: jf3) {
        val holder = target as ud3
        val down = hg3.a(scope, true, tl2.Initial) as zl2
        // Down changes whose i is neither 3 nor 4 end the routine at once.
        if (down.i != 3 && down.i != 4) return

        // The packed long keeps one float's bits in the high 32 bits and another's in the low 32;
        // scope.n.H is split into the same halves but read as ints for the bounds check.
        val x = Float.fromBits((down.c shr 32).toInt())
        val y = Float.fromBits((down.c and 0xFFFFFFFFL).toInt())
        val inBounds = x >= 0f && x < (scope.n.H shr 32).toInt() &&
            y >= 0f && y < (scope.n.H and 0xFFFFFFFFL).toInt()
        val pass = if (!holder.A && !inBounds) tl2.Main else tl2.Initial

        var match: zl2? = null
        while (true) {
            val event = scope.b(pass) as sl2
            match = event.a.firstOrNull {
                val change = it as zl2
                change.b().not() && yf1.k(change.a, down.a) && change.d
            } as zl2?
            if (match == null || match.b - down.b >= scope.d().b() || event.c == 2) {
                match = null
                break
            }
            // The loop exits with a match only once the distance exceeds scope.d().c(); smaller
            // changes keep it reading events.
            if (z82.c(z82.d(match.c, down.c)) > scope.d().c()) break
        }
        if (match == null) return

        if (!holder.A) {
            // Visit the node itself first, then its children, until the first target of kind 0x400
            if (!dispatchToTarget(holder.j)) {
                if (!holder.j.w) {
                    ta1.b("visitChildren called on an unattached node")
                }
                // The stack starts with 16 slots; with no o child, eu1.r fills it from the node
                // itself.
                val branches = b32(arrayOfNulls<az1>(16))
                val self = holder.j
                val child = self.o
                if (child == null) {
                    eu1.r(branches, self)
                } else {
                    branches.b(child)
                }
                outer@ while (branches.l != 0) {
                    val branch = branches.k(branches.l - 1) as az1
                    // Branches whose m lacks bit 0x400 are expanded rather than walked.
                    if ((branch.m and 0x400) == 0) {
                        eu1.r(branches, branch)
                        continue
                    }
                    var node: az1? = branch
                    while (node != null) {
                        // Only the first node in the o chain with bit 0x400 is tried; if it is not
                        // a target, the search moves to the next stack entry.
                        if ((node.l and 0x400) != 0) {
                            if (dispatchToTarget(node)) break@outer
                            continue@outer
                        }
                        node = node.o
                    }
                }
            }
        }
        // These two calls run whether or not a target was found, and also when holder.A is set.
        holder.z.b()
        match.a()

        // Consume the remaining matching changes of this pointer
        while (true) {
            val event = scope.b(tl2.Initial) as sl2
            val next = event.a.firstOrNull {
                val change = it as zl2
                change.b().not() && yf1.k(change.a, down.a) && change.d
            } as zl2? ?: break
            next.a()
        }
    }

    // Walks a node and its delegates; returns true once a target was found and notified
    private fun dispatchToTarget(start: az1?): Boolean {
        var node = start
        var stack: b32? = null
        while (node != null) {
            // An ix0 node ends the search after ix0.f1 is called on it.
            if (node is ix0) {
                ix0.f1(node)
                return true
            }
            // For example, with delegates A (flagged), B and C (flagged), A becomes node at first,
            // then both A and C are pushed when C is found; only a single flagged delegate is
            // followed directly by the continue.
            if ((node.l and 0x400) != 0 && node is je0) {
                var delegate = node.y
                var count = 0
                while (delegate != null) {
                    if ((delegate.l and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            if (stack == null) stack = b32(arrayOfNulls<az1>(16))
                            if (node != null) {
                                stack.b(node)
                                node = null
                            }
                            stack.b(delegate)
                        }
                    }
                    delegate = delegate.o
                }
                if (count == 1) continue
            }
            // Pops the next node from the stack; a null result ends the loop with false.
            node = eu1.X(stack)
        }
        return false
    }
}
