/*
 * Shows a list of puzzle difficulty levels and, for users without the premium purchase, a native
 * ad row. onCreate sets up the layout, ads and RecyclerView adapter and starts loading the ad.
 * Whether the ad load succeeds or fails, submitList rebuilds the rows off the main thread and
 * hands them to the adapter on the main thread. startLevel opens LevelActivity with the chosen
 * difficulty.
 */
package norvetec.slitherloop.ui.main

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ActivityMainBaseBinding
import app.stage.NativeAdActivity
import app.stage.adapter.DifficultyAdapter
import app.stage.adapter.MainActivityCallback
import app.stage.adapter.setupRecyclerView
import app.stage.puzzle.TotalPuzzleCounter.getTotal as totalPuzzleCounter
import com.google.android.gms.ads.MobileAds
import norvetec.slitherloop.R
import norvetec.slitherloop.ui.level.LevelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : NativeAdActivity() {
    companion object {
        /**
         * The difficulty value is passed through unchanged, so LevelActivity must read the same
         * extra key.
         */
        fun startLevel(activity: MainActivity, difficulty: Int) {
            val intent = Intent()
            // An explicit component means this intent only opens LevelActivity, with the difficulty
            // under the DIFFICULTY extra key.
            intent.setComponent(ComponentName(activity, LevelActivity::class.java))
            intent.putExtra("norvetec.intent.extra.DIFFICULTY", difficulty)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; submitList reads it, so it must not run before onCreate has set it.
     */
    lateinit var binding: ActivityMainBaseBinding
    /**
     * A failed ad load still rebuilds the list, so the difficulty rows appear even without an ad.
     */
    override fun onAdLoadFailed() {
        lifecycleScope.launch {
            submitList()
        }
    }

    override fun onAdLoaded() {
        lifecycleScope.launch {
            submitList()
        }
    }

    /**
     * Builds three difficulty rows with ids 0 to 2, types 10 to 12 and totals from
     * totalPuzzleCounter(0), (100) and (200). Then it switches to the main dispatcher, because the
     * adapter belongs to the UI.
     */
    suspend fun submitList(): Int = withContext(Dispatchers.Default) {
        val data = arrayListOf<DifficultyAdapter.Item>()
        data += DifficultyAdapter.Item().apply {
            id = 0
            type = 10
            this.data = DifficultyAdapter.Data().apply {
                total = withContext(Dispatchers.Default) {

                    totalPuzzleCounter(0)
                }
            }
        }

        data += DifficultyAdapter.Item().apply {
            id = 1
            type = 11
            this.data = DifficultyAdapter.Data().apply {
                total = withContext(Dispatchers.Default) {
                    totalPuzzleCounter(100)
                }
            }
        }

        data += DifficultyAdapter.Item().apply {
            id = 2
            type = 12
            this.data = DifficultyAdapter.Data().apply {
                total = withContext(Dispatchers.Default) {
                    totalPuzzleCounter(200)
                }
            }
        }

        // The native ad row is only shown to users without the premium purchase
        if (!isPremiumPurchased()) {
            data += DifficultyAdapter.Item().apply {
                // Int.MAX_VALUE keeps the ad row's id distinct from the difficulty ids 0 to 2.
                id = Int.MAX_VALUE
                type = DifficultyAdapter.Item.TYPE_AD_NATIVE
                this.data = getNativeAd()
            }
        }

        // The cast is nullable, so nothing is submitted if the RecyclerView has no
        // DifficultyAdapter yet.
        withContext(Dispatchers.Main) {
            (binding.contentMain.recyclerView.adapter as DifficultyAdapter?)?.submitList(data)
        }
        Log.d("MainActivity", "submitList: end")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBottomAppBarColor)
        MobileAds.initialize(this)
        // The binding is set before the ad load starts, because both ad callbacks reach the
        // RecyclerView through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        loadNativeAd(R.string.ad_mob_ad_unit_id_main_native)
        setSupportActionBar(binding.toolbar)
        title = "Slither Loop On the Dot"
        binding.contentMain.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DifficultyAdapter(context, MainActivityCallback(this@MainActivity))
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch {
                this@MainActivity.setupRecyclerView()
            }
        }
    }
}
