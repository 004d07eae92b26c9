package unnamed

/** Preferences being edited, under the name ResolveCoroutine calls: [d] sets a key. */
interface q22 {
    fun d(key: PreferenceKey<*>, value: Any?)
}
