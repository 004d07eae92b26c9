package unnamed

import kotlin.coroutines.CoroutineContext

// Stand-ins for the coroutine contexts LayoutState keeps (its own and the dispatcher's, joined by
// dg1.w) and the listener it reports to.

class DispatcherContext(@JvmField val context: CoroutineContext)

class LayoutContext(@JvmField val context: CoroutineContext)

interface LayoutListener
