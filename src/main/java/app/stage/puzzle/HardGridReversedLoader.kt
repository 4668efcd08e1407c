/*
 * Returns the hard puzzle table with its entries in reverse order.
 */
package app.stage.puzzle

class HardGridReversedLoader {
    suspend fun getGridSize7x7Reversed(): Array<Array<String>> {
        return HardPuzzles.puzzleData.reversedArray()
    }
}
