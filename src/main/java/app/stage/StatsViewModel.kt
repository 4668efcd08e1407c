/*
 * Exposes the shared database's SlitherDao, which the query classes cast to StatsDao_Impl; the
 * given context is held as-is for the ViewModel's whole lifetime.
 */
package app.stage

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import app.persistence.SlitherDao
import norvetec.slitherloop.persistence.SlitherDatabase

/**
 * ViewModel that gives access to the stats DAO
 */
class StatsViewModel(context: Context) : ViewModel() {
    @SuppressLint("StaticFieldLeak")
    private val appContext = context
    val statsDao: SlitherDao = SlitherDatabase.getInstance(appContext).slitherDao
}
