package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/** The app's root composable, which MainActivity hands to its ComposeHost: the app under its theme. */
object AppContent {
    @JvmField val root = ComposableBlock(-1, false, { composer: Any?, _: Any? ->
        // The player belongs to the activity the composition runs in, made on the first composition.
        val viewModel = playerViewModel((composer as UiComposer).consume(AndroidLocals.CONTEXT) as Context)
        // The pinch gesture follows the settings' pinch action.
        ModeSelector.modeSelector(viewModel, ModeSelector.pinchMode(viewModel, composer), composer, 0)
        // Flags 0 leave the dark flag to its default, the configuration's night mode.
        AppTheme.AppTheme(false, composer, 0)
        Unit
    })

    private val players = WeakHashMap<Activity, PlayerViewModel>()

    /**
     * The activity's player: made on its first use, with coroutines on the main thread that end
     * when the activity is destroyed.
     */
    @JvmStatic
    fun playerViewModel(context: Context): PlayerViewModel {
        val activity = context as Activity
        players[activity]?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + activity.mainExecutor.asCoroutineDispatcher())
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                scope.cancel()
                players.remove(activity)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        })
        return PlayerViewModel(activity, scope).also { players[activity] = it }
    }
}
