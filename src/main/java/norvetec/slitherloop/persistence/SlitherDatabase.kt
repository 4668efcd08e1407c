package norvetec.slitherloop.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SlitherDatabase : RoomDatabase() {

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: SlitherDatabase? = null

        /**
         * Uses the application context so the database never keeps an Activity alive.
         */
        fun buildDatabase(context: Context) : SlitherDatabase =
            Room.databaseBuilder(context.applicationContext, SlitherDatabase::class.java, "slitherloop.db")
                .build()
    }
}
