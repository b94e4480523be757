// Stand-in for the WebRTC library's renderer helpers (org.webrtc.RendererCommon): only the scaling types the call pages
// pass to the call engine's video views, which the call-engine stand-in ignores (no camera or media here).
package org.webrtc

object RendererCommon {
    enum class ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
