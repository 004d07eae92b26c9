package unnamed

/** What a watch pinch does; OFF reads no motion sensor. */
enum class DisplayMode(@JvmField val label: String) {
    OFF("关闭"),
    PLAY_PAUSE("播放/暂停"),
    NEXT("下一首"),
    PREVIOUS("上一首"),
}
