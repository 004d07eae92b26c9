package unnamed

/** App-wide helpers; here the playable MV video URL of a Bilibili video. */
class Palette {
    companion object {
        suspend fun resolve(bvid: String): String? = BiliPlaybackHelper.KIND_1.resolvePlayUrl(bvid)
    }
}
