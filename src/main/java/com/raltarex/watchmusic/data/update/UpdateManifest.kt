/*
 * Carries an update's version code and name, package URL, sha256 string and notes, each defaulting
 * to zero or empty.
 */
package com.raltarex.watchmusic.data.update

import kotlinx.serialization.Serializable
import unnamed.UpdateManifestSerializer

@Serializable(with = UpdateManifestSerializer::class)
class UpdateManifest(
    @JvmField val versionCode: Long = 0L,
    @JvmField val versionName: String = "",
    @JvmField val apkUrl: String = "",
    @JvmField val sha256: String = "",
    @JvmField val notes: String = "",
)
