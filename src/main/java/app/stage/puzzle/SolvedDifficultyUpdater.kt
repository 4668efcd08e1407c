package app.stage.puzzle

import app.databinding2.ContentStageSolvedBaseBinding
import norvetec.slitherloop.ui.stage.StageSolvedActivity

class SolvedDifficultyUpdater(
    private val binding: ContentStageSolvedBaseBinding,
    private val activity: StageSolvedActivity
) {

    suspend fun update() {
        val difficulty = activity.difficulty
        var s = ""

        // Any other difficulty value leaves s empty, so only the count in parentheses is shown.
        when (difficulty) {
            0 -> s = "EASY 7x7"
            100 -> s = "NORMAL 7x7"
            200 -> s = "HARD 7x7"
        }

        val totalChallenges = TotalPuzzleCounter.getTotal(difficulty)
        // The index is zero-based, so index 0 is shown as 1.
        binding.solvedDifficulty.text = "$s (${activity.index + 1}/$totalChallenges)"
    }

}
