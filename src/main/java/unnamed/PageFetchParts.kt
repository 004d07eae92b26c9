package unnamed

// What PageFetchCoroutine's (unreached, private) fetchPage calls: a page source's repository
// fetching a page by id with the request's argument.

class PageRequest(val pageId: Long)

class FetchRequest(val x: Any?)

fun interface PageFetcher {
    suspend fun fetch(request: PageRequest, argument: Any?)
}

interface PageSource {
    val repository: PageFetcher
}
