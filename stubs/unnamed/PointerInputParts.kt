package unnamed

// Stands in for Compose's awaitFirstDown (hg3.b) and drag (wi0.d) (renamed), over the
// await-pointer-event scope jf3 (its b awaits the next event).

object hg3 {
    /** awaitFirstDown with its default arguments: the first change that is pressed. */
    @JvmStatic suspend fun b(scope: jf3, mask: Int): Any {
        while (true) (scope.b(tl2()) as sl2).a.firstOrNull { (it as zl2).d }?.let { return it }
    }
}

object wi0 {
    /** drag: hands each move of that pointer to onDrag until it is released (then true). */
    @JvmStatic suspend fun d(scope: jf3, pointerId: Long, onDrag: tz0): Boolean {
        while (true) {
            val change = (scope.b(tl2()) as sl2).a.firstOrNull { (it as zl2).a == pointerId } as zl2? ?: continue
            if (!change.d) return true
            onDrag.a(change)
        }
    }
}
