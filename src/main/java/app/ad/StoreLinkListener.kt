package app.ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Opens the store page of [packageName], offering the apps that can show it under [label].
 */
class StoreLinkListener(
    private val label: String,
    private val context: Context,
    private val packageName: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        context.startActivity(Intent.createChooser(page, label))
    }
}
