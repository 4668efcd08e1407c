package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 난이도 별 전체 퍼즐 수를 반환.
 */
object TotalPuzzleCounter {
    suspend fun getTotal(difficulty: Int): Int {
        // PuzzleRepository가 반환하는 퍼즐 배열의 크기를 반환
        return withContext(Dispatchers.Default) {
            // Builds the whole reversed list only to count it: 28 for size 100, and 64 for
            // unrecognised sizes.
            PuzzleRepository.getPuzzles(difficulty).size
        }
    }
}
