/*
 * Runs Mp4MergeTask on sample clips and records the IMergeListener callbacks in calls. The tests
 * check that begin and end arrive in order with their success flags, and that the output holds
 * every clip's samples.
 */
package com.velmedex.zcamera.task

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Mp4MergeTaskTest : IMergeListener {

    private val calls = ArrayList<String>()

    override fun onMergeBegin(success: Boolean) { calls.add("begin $success") }

    override fun onMergeEnd(success: Boolean) { calls.add("end $success") }

    private fun merge(vararg clips: String): String {
        val path = File.createTempFile("joined", ".mp4").path
        Mp4MergeTask(arrayListOf(*clips), path, this).execute().get()
        // get() only waits for the background work. Idling the main looper then delivers the
        // callbacks posted there before the assertions read calls.
        shadowOf(Looper.getMainLooper()).idle()
        return path
    }

    private fun samples(path: String, handler: String) =
        MovieCreator.build(path).tracks.single { it.handler == handler }.samples.size

    @Test
    fun joinedFileHoldsEveryClip() {
        val clips = arrayOf("src/test/resources/a.mp4", "src/test/resources/b.mp4")
        val joined = merge(*clips)
        assertEquals(listOf("begin true", "end true"), calls)
        for (handler in listOf("vide", "soun")) {
            // For each handler the joined count must equal the sum, so clips of 100 and 120 video
            // samples must give 220.
            assertEquals(clips.sumOf { samples(it, handler) }, samples(joined, handler))
        }
    }

    @Test
    fun missingClipEndsWithFalse() {
        merge("src/test/resources/a.mp4", "missing.mp4")
        // begin still reports true with a missing clip; only end reports the failure.
        assertEquals(listOf("begin true", "end false"), calls)
    }
}
