/*
 * Fetches a song's comments from a public endpoint and turns the JSON into Comment lists.
 * fetchComments takes the id from the URL and fetches the text. mergeComments then parses the hot
 * and latest arrays and returns hot comments first. A failed request, a failed parse or a blank
 * response gives an empty list.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * 网易云评论服务（无需登录，使用公开接口）
 */
object CommentParser {

    private val jsonParser = Json {}

    /**
     * Non-array input gives an empty list. Items that are not objects or have blank content are
     * skipped, a blank nickname gets a default label, and a non-integer likedCount counts as 0.
     */
    private fun parseComments(el: JsonElement?, isHot: Boolean): List<Comment> {
        if (el !is JsonArray) return emptyList()
        return el.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            val contentText = (obj["content"] as? JsonPrimitive)?.content.orEmpty().trim()
            if (contentText.isBlank()) return@mapNotNull null
            val user = obj["user"] as? JsonObject
            val nick = (user?.get("nickname") as? JsonPrimitive)?.content.orEmpty().trim()
            val likedCount = (obj["likedCount"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0
            val nickname = if (nick.isBlank()) "网易云用户" else nick
            Comment(likedCount, nickname, contentText, isHot)
        }
    }

    private fun mergeComments(content: String): List<Comment> {
        val root = jsonParser.parseToJsonElement(content).jsonObject
        val hot = parseComments(root["hotComments"], true)
        val latest = parseComments(root["comments"], false)
        // Entries are matched by nickname, not by text, so a latest comment from anyone who also
        // has a hot comment is dropped.
        val hotKeys = hot.mapTo(HashSet()) { it.nickname }
        val dedup = latest.filter { it.nickname !in hotKeys }
        return hot + dedup
    }

    suspend fun fetchComments(songUrl: String, limit: Int): List<Comment> {
        // Every digit in the URL is kept in order, so "song?id=42" gives "42". A URL with no
        // digits returns before any request is made.
        val rid = songUrl.filter { it.isDigit() }
        if (rid.isBlank()) return emptyList()

        val url = "https://music.163.com/api/v1/resource/comments/R_SO_4_$rid?limit=$limit&offset=0"
        val headers = mapOf(
            "Referer" to "https://music.163.com"
        )

        val content = runCatching { NeteaseApi.getText(url, headers, null) }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: return emptyList()

        return runCatching { mergeComments(content) }
            .getOrElse { emptyList() }
    }
}
