package app.stage.adapter

import norvetec.slitherloop.ui.main.MainActivity

/**
 * Only delegates to submitList and suspends until that call returns.
 */
internal suspend fun MainActivity.setupRecyclerView() {
    submitList()
}
