/*
 * Forwards a chosen difficulty index to MainActivity.startLevel for the held activity.
 */
package app.stage.adapter

import norvetec.slitherloop.ui.main.MainActivity

class MainActivityCallback constructor(
    private val activity: MainActivity
) : DifficultyAdapter.OnSelectListener {
    override fun onSelected(index: Int) {
        MainActivity.startLevel(activity, index)
    }
}
