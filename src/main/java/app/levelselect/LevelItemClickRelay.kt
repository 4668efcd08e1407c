/*
 * Forwards a tapped level tile to the level activity, which opens the puzzle at that index.
 */
package app.levelselect

import norvetec.slitherloop.ui.level.LevelActivity

class LevelItemClickRelay(private val activity: LevelActivity) : LevelListAdapter.OnItemClickListener {
    override fun onItemClick(puzzleIndex: Int) {
        activity.openPuzzle(puzzleIndex)
    }
}
