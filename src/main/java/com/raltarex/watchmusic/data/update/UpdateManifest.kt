package com.raltarex.watchmusic.data.update

import kotlinx.serialization.Serializable
import unnamed.UpdateManifestSerializer

/**
 * Serialization goes through UpdateManifestSerializer instead of a generated serializer.
 */
@Serializable(with = UpdateManifestSerializer::class)
class UpdateManifest
