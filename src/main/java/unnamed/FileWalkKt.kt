/*
 * Wraps a file and a walk direction into a FileTreeWalk, with top-down (the default) and bottom-up
 * shorthands.
 */
package unnamed

import java.io.File
import kotlin.io.FileWalkDirection

fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk = FileTreeWalk(this, direction)

fun File.walkBottomUp() = walk(FileWalkDirection.BOTTOM_UP)

fun File.walkTopDown() = walk(FileWalkDirection.TOP_DOWN)
