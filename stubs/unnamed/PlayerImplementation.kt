// Stand-in for Media3's ExoPlayerImpl under the name VolumeFadeCoroutine casts to: PlayerImpl.
package unnamed

typealias PlayerImplementation = PlayerImpl
