package unnamed

/** Merged small lambdas told apart by kind: 8 is the player pager's page count (the player panel and the progress page). */
class StyleSpec(@JvmField val kind: Byte) : rz0 {
    override fun b(): Any = if (kind.toInt() == 8) 2 else Unit
}
