/*
 * Fetches one page by id through the source's repository.
 */
package unnamed

private suspend fun fetchPage(source: PageSource, pageId: Long, fetchRequest: FetchRequest) {
    source.repository.fetch(PageRequest(pageId), fetchRequest.x)
}
