/*
 * Holds the fixed table of easy-level puzzles as plain string data, with no logic of its own.
 * PuzzleRepository.getPuzzles reads easyPuzzles for every size value other than 100 and 200. It
 * hands callers a reversed copy of the outer array, so entries written first here are served last.
 * TotalPuzzleCounter.getTotal counts that same reversed copy, so the easy total equals the number
 * of entries in this table. The table is a public val of mutable arrays, and the outer reversal
 * shares the inner arrays with this object rather than copying them.
 */
package app.stage.puzzle

/**
 * Being a Kotlin object, the table is built once, when EasyPuzzles is first accessed. The same
 * array instances are then seen by every caller across all later calls of
 * PuzzleRepository.getPuzzles and TotalPuzzleCounter.getTotal.
 */
object EasyPuzzles {

    /**
     * Each inner array holds eight strings: index 0 is an id string and indices 1 through 7 are
     * seven rows. Each row is seven characters made of '-' and the digits 0 to 3. The table has 64
     * entries, so getPuzzles with a size of, for example, 0 returns 64 entries. Returned position
     * i maps to index 63 - i here: position 0 is the last line
     * (id_slither_loop_on_the_dot_easy_7x7_4) and position 63 is the first
     * (id_slitherlink_squares_small_easy_1). Nothing in this file rejects an entry of another
     * shape, so a new entry should keep the id-plus-seven-rows layout of its neighbours.
     */
    val easyPuzzles = arrayOf(
        arrayOf("id_slitherlink_squares_small_easy_1", "32222-3", "3--11-2", "-----11", "-----21", "101312-", "-3-21-2", "---322-", ),
        arrayOf("id_slitherlink_squares_small_easy_2", "--1---1", "1-2-213", "-3----2", "-1-2-22", "0210-03", "--11-23", "-3-3---", ),
        arrayOf("id_slitherlink_squares_small_easy_3", "-----3-", "2-31-2-", "12-2113", "02132-2", "233-1--", "--1---1", "3-33--3", ),
        arrayOf("id_slitherlink_squares_small_easy_4", "23---32", "2--2--3", "101---2", "20-02-1", "3--3--2", "3--2113", "22-3---", ),
        arrayOf("id_slitherlink_squares_small_easy_5", "123333-", "-202--1", "2---2-3", "-2023--", "-2---11", "-3--12-", "--2---3", ),
        arrayOf("id_slitherlink_squares_small_easy_6", "223---1", "3--2--1", "3---2-3", "20--222", "100-212", "2--32--", "--2---3", ),
        arrayOf("id_slitherlink_squares_small_easy_7", "312222-", "---32--", "11130--", "-11-2-2", "-23212-", "-32----", "----12-", ),
        arrayOf("id_slitherlink_squares_small_easy_8", "22--221", "2--10-3", "2-233-2", "332--1-", "2-0----", "--1-1-1", "-2-3333", ),
        arrayOf("id_slitherlink_squares_small_easy_9", "---2--3", "-3-1---", "103-313", "1--12--", "2212-2-", "2-2-13-", "2-32---", ),
        arrayOf("id_slitherlink_squares_small_easy_10", "------3", "1212-2-", "33--201", "221-102", "320--23", "2-2-2--", "-----1-", ),
        arrayOf("id_slitherlink_squares_small_easy_11", "--22-2-", "312-1--", "22-2213", "22-0---", "3-33---", "2---132", "--233--", ),
        arrayOf("id_slitherlink_squares_small_easy_12", "----22-", "21111--", "32321--", "--1-212", "2--03-3", "---3-13", "-32-2--", ),
        arrayOf("id_slitherlink_squares_small_easy_13", "-2-1--3", "32-2--2", "31----1", "-2---3-", "2121-03", "-3212-3", "---112-", ),
        arrayOf("id_slitherlink_squares_small_easy_14", "-221---", "--10--2", "110-012", "-1--202", "--2--2-", "--1-102", "-33----", ),
        arrayOf("id_slitherlink_squares_small_easy_15", "0--332-", "-2120--", "1222-12", "2-2--1-", "211-2-3", "2-23232", "-232---", ),
        arrayOf("id_slitherlink_squares_small_easy_16", "3-----3", "22212--", "2-22-22", "111-11-", "1-2-22-", "-302---", "-32-123", ),
        arrayOf("id_slitherlink_squares_small_easy_17", "3-12---", "2-----3", "2---013", "2---2--", "20--022", "--0-1-3", "-333---", ),
        arrayOf("id_slitherlink_squares_small_easy_18", "-3--2--", "1---223", "2-01203", "1-21-23", "1--2---", "3121223", "---32--", ),
        arrayOf("id_slitherlink_squares_small_easy_19", "-3-3201", "2121-2-", "---2-2-", "3--1--1", "-02---3", "-23232-", "-12--2-", ),
        arrayOf("id_slitherlink_squares_small_easy_20", "-232-2-", "--2-2-2", "1211021", "2-31-3-", "3---301", "2-----1", "--2-1--", ),
        arrayOf("id_slitherlink_squares_small_easy_21", "---1311", "2------", "3230-21", "-2323-2", "1--12--", "2-232-2", "---23--", ),
        arrayOf("id_slitherlink_squares_small_easy_22", "3-2-23-", "-2---2-", "-0212--", "-1-2-21", "2032---", "22-1222", "-23-3--", ),
        arrayOf("id_loop_the_loop_easy_medium_1", "2321---", "-02-221", "323-12-", "30-2-2-", "---0-21", "023-3-0", "1----3-", ),
        arrayOf("id_loop_the_loop_easy_medium_2", "22--1--", "3--23-2", "132-1--", "13020--", "0-232-3", "2-222-1", "3---2--", ),
        arrayOf("id_loop_the_loop_easy_medium_3", "31----3", "22-1222", "0-3-1--", "-3-0011", "-3---33", "----22-", "222223-", ),
        arrayOf("id_loop_the_loop_easy_medium_4", "232-22-", "--2-23-", "-3--0--", "-300130", "0-1-0-1", "221-2-0", "--22-3-", ),
        arrayOf("id_loop_the_loop_easy_medium_5", "-3----1", "0-220-2", "-3-31-2", "-0-1-3-", "220--22", "0-2332-", "1-2--01", ),
        arrayOf("id_loop_the_loop_easy_medium_6", "123--32", "220--0-", "232-3-1", "2-3221-", "-22----", "32-11-2", "---2--3", ),
        arrayOf("id_loop_the_loop_easy_medium_7", "32131--", "2---3-1", "21-0202", "--0-3-2", "03--22-", "22-----", "32-10-3", ),
        arrayOf("id_loop_the_loop_easy_medium_8", "-223---", "121--33", "0210-22", "-3--322", "-23---2", "3---3--", "2-1212-", ),
        arrayOf("id_loop_the_loop_easy_medium_9", "3-11-3-", "-2--32-", "0231--3", "---0-2-", "-232320", "2-2--22", "--121-3", ),
        arrayOf("id_loop_the_loop_easy_medium_10", "----21-", "022---3", "2332-2-", "3--0--2", "23-0022", "3-10--0", "--2-131", ),
        arrayOf("id_loop_the_loop_easy_medium_11", "31-1-22", "3-0-00-", "3-2--13", "-2-2-03", "-3--0--", "-22--03", "12-2-22", ),
        arrayOf("id_loop_the_loop_easy_medium_12", "-322--1", "12323--", "2--0-12", "---0002", "2221--1", "3----22", "-0-3--3", ),
        arrayOf("id_loop_the_loop_easy_medium_13", "-3233-1", "-23-212", "2-----2", "23--21-", "2-122-1", "32---2-", "--23-23", ),
        arrayOf("id_loop_the_loop_easy_medium_14", "-223222", "-11-1--", "-332--2", "0-2232-", "-3-02--", "0---2-3", "-31-10-", ),
        arrayOf("id_loop_the_loop_easy_medium_15", "-3222-2", "0---212", "-322--2", "-----13", "3120103", "3---322", "2-1----", ),
        arrayOf("id_loop_the_loop_easy_medium_16", "3-1223-", "2---2--", "13--323", "3-0-212", "--1-2-2", "2-0023-", "3-1--2-", ),
        arrayOf("id_loop_the_loop_easy_medium_17", "1--12--", "1--22-3", "-1---32", "2-02---", "2--3-22", "30-222-", "2333-31", ),
        arrayOf("id_loop_the_loop_easy_medium_18", "--1--22", "31-0-13", "--322-2", "--21--3", "32---13", "--23-03", "2-2-222", ),
        arrayOf("id_loop_the_loop_easy_medium_19", "-32--0-", "-322-3-", "---3--2", "23--122", "221132-", "-2311-3", "1----22", ),
        arrayOf("id_loop_the_loop_easy_medium_20", "22232-1", "3-1-22-", "22-23-3", "3--0---", "---231-", "12232--", "1----32", ),
        arrayOf("id_loop_the_loop_easy_medium_21", "321-23-", "-23-3--", "2--0223", "22-----", "3222211", "-23-1-3", "1-----2", ),
        arrayOf("id_loop_the_loop_easy_medium_22", "32-2-3-", "-2323-1", "-3---2-", "1-22220", "2-23---", "2-1---3", "--23211", ),
        arrayOf("id_loop_the_loop_easy_medium_23", "--2-23-", "0222-10", "23--3-1", "-0---23", "31-01--", "3--2-02", "2--1-32", ),
        arrayOf("id_loop_the_loop_easy_medium_24", "2--2222", "2102--2", "--23-1-", "0--23-1", "---3--3", "11021-2", "-2-3--2", ),
        arrayOf("id_loop_the_loop_easy_medium_25", "-1---3-", "3122-2-", "2---233", "2-2-02-", "-10---2", "21--223", "12323--", ),
        arrayOf("id_loop_the_loop_easy_medium_26", "-2--2--", "-110133", "133-02-", "022-2-2", "12----2", "--3--23", "-3222--", ),
        arrayOf("id_loop_the_loop_easy_medium_27", "23--3-2", "----3-2", "22-21--", "1210-03", "--1-3-2", "----220", "233223-", ),
        arrayOf("id_loop_the_loop_easy_medium_28", "-22223-", "32-1-2-", "--32-2-", "-311---", "-323-03", "322211-", "----22-", ),
        arrayOf("id_loop_the_loop_easy_medium_29", "--3-023", "311---2", "3--2322", "213---1", "--2-1-2", "22-232-", "3--3-2-", ),
        arrayOf("id_loop_the_loop_easy_medium_30", "3----0-", "-2-1323", "212-32-", "-2--22-", "23--222", "3-1-2-3", "--2131-", ),
        arrayOf("id_loop_the_loop_easy_medium_31", "-2--20-", "31-0-23", "2-22-3-", "3-03---", "-22---2", "2--1321", "2-1123-", ),
        arrayOf("id_loop_the_loop_easy_medium_32", "32-312-", "22--221", "0--13-1", "220---1", "---32-2", "--22-23", "-3-23--", ),
        arrayOf("id_loop_the_loop_easy_medium_33", "2--1-31", "3---320", "222--2-", "-23----", "312-3-2", "223-1-3", "-21--22", ),
        arrayOf("id_loop_the_loop_easy_medium_34", "-2-3232", "-2-23-2", "112--1-", "--2-232", "-13-123", "--32-22", "3-2----", ),
        arrayOf("id_loop_the_loop_easy_medium_35", "222-2--", "323-023", "1121---", "--201-3", "-3--022", "2--32--", "--32-3-", ),
        arrayOf("id_loop_the_loop_easy_medium_36", "3-02-3-", "--23--0", "2-23-22", "221--1-", "-31-322", "3-0--13", "2-2--2-", ),
        arrayOf("id_loop_the_loop_easy_medium_37", "221-223", "----3--", "-22----", "-332323", "2-1--22", "312--3-", "1-1-231", ),
        arrayOf("id_loop_the_loop_easy_medium_38", "-232--1", "-20--13", "23---12", "2-22--2", "-2--302", "322-21-", "1-3--3-", ),
        arrayOf("id_loop_the_loop_easy_medium_39", "-1--23-", "3------", "2-3223-", "21-11-2", "3--3-22", "30--230", "222-2-1", ),
        arrayOf("id_slither_loop_on_the_dot_easy_7x7_1", "3--3--0", "211-22-", "2-0-0-2", "-1-1--3", "3-1-23-", "2--2--3", "-11-232", ),
        arrayOf("id_slither_loop_on_the_dot_easy_7x7_3", "-02-2--", "--2-2--", "0-10-3-", "22--1--", "---1-21", "-11-1--", "3-3-212", ),
        arrayOf("id_slither_loop_on_the_dot_easy_7x7_4", "-0-3---", "--2-11-", "--1-2-2", "01--12-", "--11--2", "32-022-", "--22--1", ),
    )

}
