package app.stage.puzzle

import app.databinding2.ContentStageSolvedBaseBinding
import norvetec.slitherloop.ui.stage.StageSolvedActivity

class SolvedDifficultyUpdater(
    private val binding: ContentStageSolvedBaseBinding,
    private val activity: StageSolvedActivity
) {

    suspend fun update() {
        val difficulty = activity.difficulty
        var name = ""

        // Any other difficulty value leaves name empty, so only the count in parentheses is shown.
        when (difficulty) {
            0 -> name = "EASY 7x7"
            100 -> name = "NORMAL 7x7"
            200 -> name = "HARD 7x7"
        }

        val totalChallenges = TotalPuzzleCounter.getTotal(difficulty)
        // The index is zero-based, so index 0 is shown as 1.
        binding.solvedDifficulty.text = "$name (${activity.index + 1}/$totalChallenges)"
    }

}
