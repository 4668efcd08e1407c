/*
 * Builds the level list for the activity's difficulty. It fetches the puzzles on a background
 * dispatcher, then turns each index into an Item whose Data is marked solved, with its best time,
 * when a time is recorded for that puzzle. Each id and time lookup switches dispatcher on its own,
 * one puzzle after another. The finished list goes to the recycler view's adapter on the main
 * thread.
 */
package app.levelselect

import android.util.Log
import app.levelselect.LevelListAdapter.Data
import app.levelselect.LevelListAdapter.Item
import app.stage.BestTimeQuery
import app.stage.puzzle.IdWithPuzzleJob
import app.stage.puzzle.PuzzleRepository
import norvetec.slitherloop.ui.level.LevelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleLoader(private val activity: LevelActivity) {

    suspend fun loadPuzzles(): Int {
        val difficulty = LevelActivity.difficultyOf(activity)
        val puzzles = withContext(Dispatchers.Default) { PuzzleRepository.getPuzzles(difficulty) }

        // One list item per puzzle; solved puzzles carry their best time
        val items: MutableList<Item> = mutableListOf()
        for (index in puzzles.indices) {
            val item = Item(index)
            val puzzleState = Data()
            val puzzleId = withContext(Dispatchers.Default) {IdWithPuzzleJob(puzzles, index).run()}
            // A null result means no recorded time, so the puzzle keeps the default unsolved state
            // with time 0.
            val time = withContext(Dispatchers.Default) {BestTimeQuery(activity.viewModel, puzzleId).run()}
            if (time != null) {
                puzzleState.solved = true
                puzzleState.time = time
            }
            item.data = puzzleState
            items.add(item)
        }

        withContext(Dispatchers.Main) {AdapterRefresher(items, this@PuzzleLoader).refresh()}
        // The value returned is Log.d's Int result, not the number of puzzles.
        return Log.d("LevelActivity", "getPuzzles: end")
    }

    private class AdapterRefresher(
        private val list: List<Item>,
        private val loader: PuzzleLoader,
    ) {
        fun refresh() {
            // The recycler view must already have a LevelListAdapter, or this cast throws.
            val adapter = loader.activity.binding.contentLevel.recyclerView.adapter as LevelListAdapter
            adapter.submitList(list)
        }
    }

}
