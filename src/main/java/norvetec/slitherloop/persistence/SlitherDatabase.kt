/*
 * Keeps a single Room database, file slitherloop.db, built lazily on first request and shared
 * through the companion object.
 */
package norvetec.slitherloop.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.persistence.SlitherDao

abstract class SlitherDatabase : RoomDatabase() {

    abstract val slitherDao: SlitherDao

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: SlitherDatabase? = null

        /**
         * Checks again inside the lock so two racing threads cannot both build a database.
         */
        fun getInstance(context: Context): SlitherDatabase =
            INSTANCE ?: synchronized(this) { INSTANCE ?: buildDatabase(context).also { INSTANCE = it } }

        fun buildDatabase(context: Context) : SlitherDatabase =
            Room.databaseBuilder(context.applicationContext, SlitherDatabase::class.java, "slitherloop.db")
                .build()
    }
}
