/*
 * Reads the premium flag from the default shared preferences under a key taken from a string
 * resource; the result is false if that key was never written.
 */
package app.stage

import android.annotation.SuppressLint
import androidx.preference.PreferenceManager
import norvetec.slitherloop.R

@SuppressLint("Registered")
open class PremiumAwareActivity : BaseActivity() {
    fun isPremiumPurchased(): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val premiumUpgradePurchased = sharedPref.getBoolean(
            getString(R.string.key_premium_upgrade_purchased),
            false
        )
        return premiumUpgradePurchased
    }
}
