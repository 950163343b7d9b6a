/*
 * Robolectric tests for SettingActivity: the default size label, opening and closing the size
 * panel, and keeping a picked size for a newly built activity. They also check the store rating
 * link with and without a store app, the two toast messages, closing on back, and the startSetting
 * helper. JUnit makes a new test instance per method, so each test starts from the activity built
 * for it.
 */
package com.velmedex.videoeditor.setting

import android.view.View
import android.widget.TextView
import com.velmedex.videoeditor.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getLatestToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before any
     * lookup.
     */
    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private val activity = open()

    private fun click(id: Int) = activity.requireViewById<View>(id).performClick()

    private fun size(screen: SettingActivity) = screen.requireViewById<TextView>(R.id.tv_default_size).text.toString()

    /**
     * Reads the text of the latest toast; the call throws if no toast was shown or it has no view.
     */
    private fun toast() = getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun showsSquareWhenNoSizeIsSaved() {
        assertEquals("方形", size(activity))
    }

    @Test
    fun pickedSizeHidesPanelAndIsShownOnNextOpen() {
        val panel = activity.requireViewById<View>(R.id.rl_size)
        click(R.id.rl_default_size)
        assertEquals(View.VISIBLE, panel.visibility)
        click(R.id.rl_default_size)
        assertEquals(View.GONE, panel.visibility)
        click(R.id.rl_default_size)
        click(R.id.rl_camera_size_9_16)
        assertEquals(View.GONE, panel.visibility)
        assertEquals("9:16", size(activity))
        // A second, freshly built activity shows the same label, so the pick has to outlive the
        // first instance.
        assertEquals("9:16", size(open()))
    }

    @Test
    fun rateOpensStoreListingAndGoesOnWithoutStore() {
        click(R.id.tv_high_opinion)
        assertEquals("market://details?id=com.velmedex.videoeditor", shadowOf(activity).nextStartedActivity.dataString)
        // After this, starting an intent that no activity resolves throws, as if no store app were
        // installed. The second click must then start nothing rather than crash.
        shadowOf(activity.application).checkActivities(true)
        click(R.id.tv_high_opinion)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun feedbackAndVersionShowToasts() {
        click(R.id.tv_feed_back)
        assertEquals("该功能暂未开放", toast())
        click(R.id.tv_version_update)
        assertEquals("当前版本已是最新", toast())
    }

    @Test
    fun backClosesScreen() {
        click(R.id.rl_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startSettingStartsScreen() {
        SettingActivity.startSetting(activity)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
