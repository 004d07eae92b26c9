package unnamed

import okhttp3.OkHttpClient

/** NetEase API access; client() is the app's shared OkHttp client. */
object NeteaseApi {
    private val shared: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun client(): OkHttpClient = shared
}
