package preview

import kotlinx.coroutines.CoroutineScope

/**
 * What the wallpaper preview's apply button carries (PreviewWallpaperActivity.onApplyClicked): the
 * screen's main-thread scope, in which a 4D apply writes its history entry.
 */
typealias PreviewData = CoroutineScope
