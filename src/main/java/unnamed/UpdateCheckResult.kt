package unnamed

/** What AppUpdater.checkUpdate answers: up to date, a newer release, or why the check failed. */
sealed interface UpdateCheckResult

object UpToDate : UpdateCheckResult

class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateCheckResult

class ErrorResult(@JvmField val message: String) : UpdateCheckResult
