/*
 * Runs as a suspend task that writes content to the store's file via Palette and syncs it; a
 * FileNotFoundException is rethrown through Utils.wrapFileNotFound with the parent path.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * 把 [content] 写入 [store] 的文件,sync 后关闭;
 * 出现 FileNotFoundException 时经 Utils.wrapFileNotFound 转换后抛出。
 */
class FileWriteTask(private val store: FileStore, private val content: Any?) : suspend () -> Unit {

    override suspend fun invoke() {
        val file = store.file
        try {
            FileOutputStream(file).use { stream ->
                Palette.write(content, GuardedOutputStream(stream))
                // Sync runs inside use, before the stream closes, so the bytes reach storage
                // before the task returns.
                stream.fd.sync()
            }
        } catch (e: FileNotFoundException) {
            throw Utils.wrapFileNotFound(file.parent, e)
        }
    }
}
