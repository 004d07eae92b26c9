package unnamed

/** Stand-in for DataStore's internal store states: a value, a failure, or not read yet. */
sealed class DataStoreResult

class SuccessHolder(@JvmField val rawValue: Any?) : DataStoreResult()

class ThrowableHolder(@JvmField val exception: Throwable) : DataStoreResult()

object UninitializedResult : DataStoreResult()

class ReadErrorResult(@JvmField val exception: Throwable) : DataStoreResult()

object PendingResult : DataStoreResult()
