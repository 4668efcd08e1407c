package app.persistence

/**
 * The stats DAO that the database hands out; the queries in app.stage run through StatsDao_Impl.
 */
interface SlitherDao
