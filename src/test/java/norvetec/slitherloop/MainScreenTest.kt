/*
 * Starts the main screen on a tall h1000dp screen so that every row of its list is attached, then
 * reads each row as text. The list holds the three difficulties and, after them, one house-ad row.
 * The ad row is checked view by view and through the store intent its button starts. Setting the
 * premium flag before start removes that fourth row.
 */
package norvetec.slitherloop

import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.MediaView
import norvetec.slitherloop.ui.level.LevelActivity
import norvetec.slitherloop.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MainScreenTest {
    @After
    fun tearDown() = closeDatabase()

    private fun start(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        // Waits until the attached rows match the adapter count, so the ad row, when present, is
        // laid out too.
        await { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        return activity to list
    }

    @Test
    fun showsTheThreeDifficultiesWithTheirCountsAndOpensTheChosenOne() {
        val (activity, list) = start()
        assertEquals("Slither Loop On the Dot", activity.title)
        val rows = (0 until 3).map { texts(list.getChildAt(it)) }
        assertEquals(listOf(listOf("EASY 7x7", "64 puzzles"), listOf("NORMAL 7x7", "28 puzzles"), listOf("HARD 7x7", "28 puzzles")), rows)
        // Three difficulty rows plus the ad row make four children for a player without the
        // premium flag.
        assertEquals(4, list.childCount)
        // Rows 0, 1 and 2 open LevelActivity with difficulty 0, 100 and 200. nextStartedActivity
        // takes each intent off the queue, so every click is checked against its own intent.
        for ((row, difficulty) in listOf(0 to 0, 1 to 100, 2 to 200)) {
            list.getChildAt(row).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(LevelActivity::class.java.name, opened.component!!.className)
            assertEquals(difficulty, opened.getIntExtra("norvetec.intent.extra.DIFFICULTY", -1))
        }
    }

    @Test
    fun theAdRowShowsTheHouseAdWhoseButtonOpensItsStorePage() {
        val (activity, list) = start()
        val ad = list.getChildAt(3)
        // The primary and secondary texts are both the app's name, and Button is a TextView, so
        // its label is collected too.
        assertEquals(listOf("Chronia", "Chronia", "Another puzzle from Norvetec.", "INSTALL"), texts(ad))
        assertEquals(R.drawable.gnt_chronia, shadowOf(ad.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        // Index 2 of compoundDrawables is the right-hand drawable.
        assertNotNull(ad.findViewById<Button>(R.id.cta).compoundDrawables[2])
        val image = ad.findViewById<ImageView>(R.id.image_view)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(R.drawable.gnt_chronia_big, shadowOf(image.drawable).createdFromResId)
        // The large image is shown in place of the media view, which stays GONE.
        assertEquals(View.GONE, ad.findViewById<MediaView>(R.id.media_view).visibility)
        ad.findViewById<Button>(R.id.cta).performClick()
        // storePage unwraps the chooser's EXTRA_INTENT; the package comes from the ad row's setup.
        assertEquals("market://details?id=norvetec.chronia", storePage(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun aPremiumPlayerSeesNoAdRow() {
        // Set before start, so the first list the screen builds has no ad row.
        setPremium()
        val (_, list) = start()
        assertEquals(3, list.childCount)
    }
}
