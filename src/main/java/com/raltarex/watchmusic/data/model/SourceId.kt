/*
 * Identifies each music source, pairing a full label with a shorter one.
 */
package com.raltarex.watchmusic.data.model

import kotlinx.serialization.Serializable

/**
 * 音源标识。
 */
@Serializable
enum class SourceId(val label: String, val short: String) {
    NETEASE("小云源", "小云"),
    BILI("13站", "13站"),
    QQ("小绿源", "小绿"),
    KUGOU("小蓝源", "小蓝"),
    KUWO("小酷源", "小酷"),
}
