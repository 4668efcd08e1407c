/*
 * Shows the level grid for one difficulty taken from the launching intent. onCreate builds the
 * binding, toolbar and title, starts the puzzle-count load, and gives a four-column grid an
 * adapter holding a LevelItemClickRelay for this activity. Each onResume runs
 * PuzzleLoader.loadPuzzles on the IO dispatcher, and openPuzzle hands the stored difficulty and a
 * puzzle index to launchStage.
 */
package norvetec.slitherloop.ui.level

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.levelselect.PuzzleCountLoader
import app.levelselect.PuzzleLoader
import norvetec.slitherloop.R
import app.databinding2.ActivityLevelBinding
import app.levelselect.LevelItemClickRelay
import app.levelselect.LevelListAdapter
import app.stage.NativeAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

class LevelActivity : NativeAdActivity() {
    companion object {
        fun difficultyOf(activity: LevelActivity): Int = activity.difficulty
    }

    /**
     * Set in onCreate; reading it earlier, including through difficultyOf, throws.
     */
    private var difficulty: Int by Delegates.notNull()
    
    lateinit var binding: ActivityLevelBinding
    
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).let {   
        window.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBottomAppBarColor)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level)
        
        setSupportActionBar(binding.toolbar)
        title = ""
        
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        
        // A missing extra falls back to 0, which the title mapping below treats as EASY.
        difficulty = if (intent.hasExtra("norvetec.intent.extra.DIFFICULTY")) intent.getIntExtra("norvetec.intent.extra.DIFFICULTY", 0) else 0
        
        // Only 0, 100 and 200 have titles; any other value leaves the title empty.
        when (difficulty) {
            0 -> "EASY 7x7"
            100 -> "NORMAL 7x7"
            200 -> "HARD 7x7"
            else -> ""
        }.run { title = this }
        
        lifecycleScope.launch { PuzzleCountLoader(this@LevelActivity).load() }
        
        binding.contentLevel.recyclerView.run { 
            layoutManager = GridLayoutManager(context, 4)
            adapter = LevelListAdapter(context, LevelItemClickRelay(this@LevelActivity))
        }
    }
    
    override fun onResume() = super.onResume().also {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { PuzzleLoader(this@LevelActivity).loadPuzzles() }
        }
    }

    // Opens the tapped puzzle of this difficulty.
    fun openPuzzle(puzzleIndex: Int) = launchStage(difficulty, puzzleIndex)

    /**
     * Sends Up navigation to back handling and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressedDispatcher.onBackPressed().let { true }
}
