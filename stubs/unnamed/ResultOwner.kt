package unnamed

/** Stand-in for the owner whose suspend call ResultContinuation re-enters. */
interface ResultOwner {
    suspend fun resume(value: Any?): Any?
}
