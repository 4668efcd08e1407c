/*
 * Serves the puzzle list for a given size code: getPuzzles switches to Dispatchers.Default and
 * picks one of three sources by the integer it receives. The private normal table kept here and
 * the easy table from EasyPuzzles are each returned as a freshly reversed outer array. Size 200
 * instead constructs a new HardGridReversedLoader on each call. TotalPuzzleCounter.getTotal calls
 * getPuzzles and keeps only the array size, so changing which size maps to which table changes
 * both the list and the count.
 */
package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 스테이지 난이도 별 퍼즐 배열 리포지토리.
 */
object PuzzleRepository {

    /**
     * Uses the same entry shape as EasyPuzzles.easyPuzzles: an id string followed by seven rows of
     * seven characters, each '-' or 0 to 3; the parentheses around each row change nothing. It
     * holds 28 entries and is private, so getPuzzles(100) is the only way to reach it. That call
     * returns id_slither_loop_on_the_dot_normal_7x7_1 at position 0 and
     * id_slitherlink_squares_small_normal_1 at position 27, and getTotal(100) yields 28.
     */
    private val smallNormalPuzzles = arrayOf(
        arrayOf("id_slitherlink_squares_small_normal_1", ("-23--23"), ("---2---"), ("3-21212"), ("--201--"), ("1-3-022"), ("----0--"), ("21--23-"), ),
        arrayOf("id_slitherlink_squares_small_normal_2", ("----3--"), ("3-3---2"), ("--32--2"), ("-3-0-12"), ("-22-20-"), ("2--3--3"), ("0------"), ),
        arrayOf("id_slitherlink_squares_small_normal_3", ("3---2-3"), ("--2323-"), ("31-2--3"), ("-----1-"), ("-211--2"), ("1-2-03-"), ("0--3---"), ),
        arrayOf("id_slitherlink_squares_small_normal_4", ("-32--2-"), ("2-11-1-"), ("2----2-"), ("111--03"), ("-13-3-3"), ("---2222"), ("1-2-1--"), ),
        arrayOf("id_slitherlink_squares_small_normal_5", ("1102---"), ("--3-2-1"), ("-------"), ("123-023"), ("1---2--"), ("22--323"), ("------3"), ),
        arrayOf("id_slitherlink_squares_small_normal_6", ("3--312-"), ("-2-32-1"), ("12----2"), ("02-2---"), ("-3----3"), ("201-213"), ("----1-2"), ),
        arrayOf("id_slitherlink_squares_small_normal_7", ("---112-"), ("-20-2-3"), ("301211-"), ("-2----3"), ("---1---"), ("-23----"), ("---2322"), ),
        arrayOf("id_slitherlink_squares_small_normal_8", ("-22-32-"), ("302222-"), ("---1---"), ("3------"), ("132-2--"), ("---11-2"), ("3--32-3"), ),
        arrayOf("id_slitherlink_squares_small_normal_9", ("---233-"), ("2---12-"), ("13-2-1-"), ("3-210--"), ("3-----3"), ("------2"), ("33-33-0"), ),
        arrayOf("id_slitherlink_squares_small_normal_10", ("-2-32-3"), ("10-1---"), ("2-3-1--"), ("2--1-3-"), ("--10---"), ("110-12-"), ("3-3-32-"), ),
        arrayOf("id_slitherlink_squares_small_normal_11", ("-222--2"), ("211-1-3"), ("33-32--"), ("-------"), ("--32--1"), ("12-0-21"), ("-2233--"), ),
        arrayOf("id_slitherlink_squares_small_normal_12", ("1122-3-"), ("321---1"), ("--223--"), ("2---212"), ("21--3--"), ("1-----2"), ("02222--"), ),
        arrayOf("id_slitherlink_squares_small_normal_13", ("-3-3--1"), ("31-0---"), ("-23---0"), ("-22-2-2"), ("-21----"), ("3-33---"), ("------3"), ),
        arrayOf("id_slitherlink_squares_small_normal_14", ("-3-23--"), ("31-21-2"), ("2--1-23"), ("---2-03"), ("31-1-1-"), ("31-2-2-"), ("-3-322-"), ),
        arrayOf("id_slitherlink_squares_small_normal_15", ("---3223"), ("221----"), ("--23--2"), ("----112"), ("-1-2--3"), ("2-3130-"), ("1---22-"), ),
        arrayOf("id_slitherlink_squares_small_normal_16", ("2--322-"), ("-3--1-3"), ("-1-3---"), ("1--21-3"), ("03----1"), ("2------"), ("-2-3-2-"), ),
        arrayOf("id_slitherlink_squares_small_normal_17", ("-2---1-"), ("---21-2"), ("303-222"), ("3--2-3-"), ("21----2"), ("1-31-32"), ("-------"), ),
        arrayOf("id_slitherlink_squares_small_normal_18", ("-2--2--"), ("3-3---3"), ("-----1-"), ("33-021-"), ("2-----2"), ("--2-122"), ("---20--"), ),
        arrayOf("id_slitherlink_squares_small_normal_19", ("33-3---"), ("-2-3--3"), ("----11-"), ("-2-323-"), ("---20-3"), ("--10-3-"), ("3-11-2-"), ),
        arrayOf("id_slitherlink_squares_small_normal_20", ("--3---3"), ("1--03--"), ("-11-3--"), ("-21--12"), ("-1---0-"), ("3-11321"), ("-11----"), ),
        arrayOf("id_slitherlink_squares_small_normal_21", ("3--31--"), ("--3-2-3"), ("---32--"), ("-3--01-"), ("--201--"), ("32--0--"), ("-----3-"), ),
        arrayOf("id_slitherlink_squares_small_normal_22", ("1--2-2-"), ("----3--"), ("2--1-22"), ("3---2-1"), ("-1---2-"), ("3-3031-"), ("-1---2-"), ),
        arrayOf("id_slitherlink_squares_small_normal_23", ("--21-1-"), ("1----13"), ("---3---"), ("-23-23-"), ("-----2-"), ("222-02-"), ("-22333-"), ),
        arrayOf("id_slitherlink_squares_small_normal_24", ("---20--"), ("------2"), ("-2---2-"), ("212--12"), ("-22-323"), ("3---103"), ("-2321--"), ),
        arrayOf("id_slitherlink_squares_small_normal_25", ("-2221--"), ("---01-2"), ("---111-"), ("-1-2-23"), ("-112-13"), ("----3--"), ("-21022-"), ),
        arrayOf("id_slitherlink_squares_small_normal_26", ("-2--3-3"), ("3-1-1--"), ("31--1--"), ("-1-10-3"), ("30-----"), ("---1---"), ("31-312-"), ),
        arrayOf("id_slitherlink_squares_small_normal_27", ("3----2-"), ("-----12"), ("-311-2-"), ("1-1-332"), ("-1---0-"), ("3-3-223"), ("-1-3---"), ),
        arrayOf("id_slither_loop_on_the_dot_normal_7x7_1", ("-3-3-0-"), ("31--1-3"), ("--3-3--"), ("-3-0-1-"), ("--1-1-3"), ("--1132-"), ("3-11--3"), ),
    )

    /**
     * difficulty(size) 에 해당하는 전체 퍼즐 배열을 역순으로 반환.
     */
    suspend fun getPuzzles(size: Int): Array<Array<String>> = withContext(Dispatchers.Default) {
        // Only the exact values 100 and 200 select a dedicated branch. Every other Int, including
        // 0, negative numbers and unrelated codes, falls through to the easy table, so an unknown
        // size yields the easy list instead of an error. The when is the lambda's last expression,
        // so its value becomes the result of withContext and hence of getPuzzles.
        when (size) {
            // reversedArray builds a new outer array on every call, so callers may reorder or
            // replace its elements without touching smallNormalPuzzles. The eight-string inner
            // arrays, however, are the same objects, so writing into one changes the stored puzzle
            // for all later calls.
            100 -> smallNormalPuzzles.reversedArray()
            // This function applies no reversal here, so the order of this set comes entirely from
            // HardGridReversedLoader.
            200 -> HardGridReversedLoader().getGridSize7x7Reversed()
            else -> EasyPuzzles.easyPuzzles.reversedArray()
        }
    }
}
