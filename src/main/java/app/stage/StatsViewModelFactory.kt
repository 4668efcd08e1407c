/*
 * Builds a StatsViewModel with the factory's context when the requested class is StatsViewModel or
 * one of its supertypes; any other class gets IllegalArgumentException.
 */
package app.stage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StatsViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StatsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StatsViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
