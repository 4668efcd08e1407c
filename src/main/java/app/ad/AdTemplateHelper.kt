/*
 * Fills a house-ad view with caller-supplied texts and a drawable resource id, hides its rating
 * bar, and gives its call-to-action button a StoreLinkListener titled with the install string.
 * Each view is looked up by id on every call. The given view must therefore contain all six ids. A
 * missing one comes back as null and its assignment throws.
 */
package app.ad

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import norvetec.slitherloop.R

/**
 * Fills a house-ad view (layout gnt_house_ad) with another app's texts and icon; its button opens
 * that app's store page.
 */
object AdTemplateHelper {
    fun setup(
        context: Context,
        view: View,
        packageName: String,
        primary: String,
        name: String,
        body: String,
        iconId: Int
    ) {
        view.findViewById<TextView>(R.id.primary).text = primary
        view.findViewById<TextView>(R.id.secondary).text = name
        view.findViewById<TextView>(R.id.body).text = body
        view.findViewById<ImageView>(R.id.icon).setImageResource(iconId)
        view.findViewById<RatingBar>(R.id.rating_bar).visibility = View.GONE
        view.findViewById<Button>(R.id.cta)
            .setOnClickListener(StoreLinkListener(context.getString(R.string.install), context, packageName))
    }
}
