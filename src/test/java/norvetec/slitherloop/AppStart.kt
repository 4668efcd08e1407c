/*
 * Finds the launcher activity through the package manager instead of naming a class, builds it
 * with the launch intent, and lets the main looper run until the list is complete. It then prints
 * the title and each attached row's visible texts, joined with slashes.
 */
package norvetec.slitherloop

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The host's part of a start: launches the app's launcher activity under Robolectric and prints
 * what the main screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        // Waiting for childCount to equal itemCount, not just for a nonzero count, means every row
        // is attached before printing; the tall h1000dp screen lets them all fit.
        await { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        println("title: ${activity.title}")
        for (i in 0 until list.childCount) println("row ${i + 1}: " + texts(list.getChildAt(i)).joinToString(" / "))
    }
}
