package unnamed

// Runs a paged search for the query on the source selected by kind.
class PagedQueryDispatcher(
    val query: String,
    val kind: Byte,
) : suspend (Int, Int) -> Any? {

    override suspend fun invoke(page: Int, pageSize: Int): Any? {
        // page is 1-based. Kind 2 receives a 0-based page and kind 3 an item offset, so page 3 of
        // size 20 gives offset 40.
        return when (kind.toInt()) {
            0 -> PageSearchService.search(query, page, pageSize)
            1 -> PagedSongSearch.search(query, page, pageSize)
            2 -> ZeroIndexedSearch.search(query, page - 1, pageSize)
            3 -> OffsetSearch.search(query, (page - 1) * pageSize, pageSize)
            else -> FallbackSearch.search(query, page, pageSize)
        }
    }
}
