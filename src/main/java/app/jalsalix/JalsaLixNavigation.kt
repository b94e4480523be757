package app.jalsalix

import app.route.Destination
import app.route.NavState

// The history page's previews (JalsaLixPage): an image or video record opens the media preview on
// its one URL.

fun NavState.previewImage(url: String) = push(Destination.PreviewPage(0, listOf(url)))

fun NavState.playVideo(url: String) = push(Destination.PreviewPage(0, listOf(url)))
