/*
 * Holds a fixed table of 28 grid puzzles as nested string arrays, which HardGridReversedLoader
 * returns with the entries in reversed order. Each inner array keeps its identifier at index 0 and
 * the seven rows at indices 1 to 7, so row r of a puzzle is found at entry[r + 1]. Every row
 * string is seven characters long and uses only the digits 0 to 3 and the dash. Nothing here
 * checks that shape, so code that reads the table relies on it being kept when entries are added
 * or edited.
 */
package app.stage.puzzle

/**
 * Declared as an object, so the table is built once, on first access to HardPuzzles, and every
 * caller shares it. Identifiers run from id_loop_the_loop_hard_medium_1 to
 * id_loop_the_loop_hard_medium_28 in array order. After reversedArray the first entry is _28 and
 * the last is _1. The rows inside each entry keep their order, because only the outer array is
 * reversed.
 */
object HardPuzzles {
    // Каждая запись: идентификатор головоломки и 7 строк сетки 7x7
    val puzzleData = arrayOf(
        arrayOf("id_loop_the_loop_hard_medium_1", "-0123--","-2---23","2----2-","--10--2","110-02-","3--3233","---2---"),
        arrayOf("id_loop_the_loop_hard_medium_2", "32-2-1-","--21-13","2-3-32-","22---2-","---0-1-","3---3-0","2--2-3-"),
        arrayOf("id_loop_the_loop_hard_medium_3", "-32--22","-0----3","31-3-2-","-----21","222---2","3-223--","1---3-1"),
        arrayOf("id_loop_the_loop_hard_medium_4", "3-3---3","-2-002-","1-1--31","2--3--2","--2----","2--2123","3--22--"),
        arrayOf("id_loop_the_loop_hard_medium_5", "-32-1--","-2---02","-2---21","0222---","-33-3-1","1-----0","-3-223-"),
        arrayOf("id_loop_the_loop_hard_medium_6", "-3---3-","02--2-0","----0--","32-00--","1--1-02","02-23--","1--2-32"),
        arrayOf("id_loop_the_loop_hard_medium_7", "-3--21-","22----2","2-232-0","23--0-1","--20-3-","-1-----","-01--32"),
        arrayOf("id_loop_the_loop_hard_medium_8", "--132-2","0----13","-30----","022322-","-22----","2---113","2-3----"),
        arrayOf("id_loop_the_loop_hard_medium_9", "--223--","3220-22","---1--0","-----21","-02-3-1","2-3----","23-3--1"),
        arrayOf("id_loop_the_loop_hard_medium_10", "-21-232","----312","-3-0--2","0--232-","---0-3-","03--1-0","--2-2--"),
        arrayOf("id_loop_the_loop_hard_medium_11", "-2----1","222--3-","-1--023","-23012-","-----2-","23-1--3","3--2-3-"),
        arrayOf("id_loop_the_loop_hard_medium_12", "3--321-","---3-23","223---2","-----2-","1-2---2","-23-32-","-21--01"),
        arrayOf("id_loop_the_loop_hard_medium_13", "-22-32-","3---0-3","-221---","----02-","2-20--2","31--313","---1--2"),
        arrayOf("id_loop_the_loop_hard_medium_14", "-01----","-2---20","-23-2--","212-32-","-2---01","2-3-3-1","2-2---3"),
        arrayOf("id_loop_the_loop_hard_medium_15", "-22213-","-22--1-","------3","3--0002","1-3----","---122-","32-2--3"),
        arrayOf("id_loop_the_loop_hard_medium_16", "2-223--","3---2-3","122---1","--3-3--","----2--","2-1-2-2","132--32"),
        arrayOf("id_loop_the_loop_hard_medium_17", "-31----","--2-2-3","1--323-","--0-0-2","12-0-22","-2-2--0","2--1-3-"),
        arrayOf("id_loop_the_loop_hard_medium_18", "12---1-","1-10-33","------2","-2-23--","-32223-","0-2--20","-3--2--"),
        arrayOf("id_loop_the_loop_hard_medium_19", "-3--231","0-2223-","------3","132--21","-20----","1---0-3","--2-2-2"),
        arrayOf("id_loop_the_loop_hard_medium_20", "2-13-32","31--2-2","---1---","21--3-1","--3----","22--22-","-223-3-"),
        arrayOf("id_loop_the_loop_hard_medium_21", "-2322--","2--3--0","21-103-","-22--30","-3-----","-----20","121--3-"),
        arrayOf("id_loop_the_loop_hard_medium_22", "----1-1","2220-2-","--2-2-3","3--22--","--30-3-","--3-0-2","3-2-12-"),
        arrayOf("id_loop_the_loop_hard_medium_23", "23-32--","-1----2","--32212","-32--23","-----1-","3----22","12--1-3"),
        arrayOf("id_loop_the_loop_hard_medium_24", "-32--3-","--23---","2----22","31-1-21","--3--22","30-1---","--22-21"),
        arrayOf("id_loop_the_loop_hard_medium_25", "1------","3-2-223","220-131","2--00--","--1---0","-223--2","-3-2---"),
        arrayOf("id_loop_the_loop_hard_medium_26", "3-2--32","1-2---3","--1----","322-22-","--3--22","1--0-03","-1-2-3-"),
        arrayOf("id_loop_the_loop_hard_medium_27", "-3--2--","2--2--0","30-013-","--01-2-","0--3-2-","-2-1-12","3--2-2-"),
        arrayOf("id_loop_the_loop_hard_medium_28", "-3---22","2-2--13","3-0-1-2","1--0--3","-------","-12-220","-3322--")
    )
}
