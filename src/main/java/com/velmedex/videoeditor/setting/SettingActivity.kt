/*
 * Shows the settings screen: a back button, a store-rating link, two informational toasts and a
 * collapsible picker for the default camera size. The chosen size is stored as a label string in
 * the CONFIG SharedPreferences under camera_size. initView reads it and setCameraSize writes it,
 * so anything reading that key sees the latest choice. Every click routes through the single
 * onClick handler registered in initListener.
 */
package com.velmedex.videoeditor.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.velmedex.videoeditor.R
import com.velmedex.videoeditor.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {}

    override fun initView() {
        // Shows the built-in default label until a size has been saved under the same key that
        // setCameraSize writes.
        tv_default_size.text =
            SPUtils.getInstance("CONFIG").getString("camera_size", "方形")
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_back -> {
                finish()
            }
            R.id.tv_high_opinion -> {
                jumpToAppStore()
            }
            R.id.tv_feed_back -> {
                ToastUtils.showShort("该功能暂未开放")
            }
            R.id.tv_version_update -> {
                ToastUtils.showShort("当前版本已是最新")
            }
            R.id.rl_default_size -> {
                // Each tap on the size row toggles the picker between shown and hidden.
                rl_size.visibility = if (rl_size.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            R.id.rl_camera_size_1_1 -> {
                setCameraSize("方形")
            }
            R.id.rl_camera_size_16_9 -> {
                setCameraSize("16:9")
            }
            R.id.rl_camera_size_5_4 -> {
                setCameraSize("5:4")
            }
            R.id.rl_camera_size_9_16 -> {
                setCameraSize("9:16")
            }
            R.id.rl_camera_size_circle -> {
                setCameraSize("圆形")
            }
        }
    }

    // Collapses the picker, persists the label and mirrors it on screen, so the display matches
    // what initView will read next time.
    private fun setCameraSize(size: String) {
        rl_size.visibility = View.GONE
        SPUtils.getInstance("CONFIG").put("camera_size", size)
        tv_default_size.text = size
    }

    override fun initListener() {
        rl_back.setOnClickListener(this)
        tv_high_opinion.setOnClickListener(this)
        tv_feed_back.setOnClickListener(this)
        tv_version_update.setOnClickListener(this)
        rl_default_size.setOnClickListener(this)
        rl_camera_size_1_1.setOnClickListener(this)
        rl_camera_size_16_9.setOnClickListener(this)
        rl_camera_size_5_4.setOnClickListener(this)
        rl_camera_size_9_16.setOnClickListener(this)
        rl_camera_size_circle.setOnClickListener(this)
        rl_size.setOnClickListener(this)
    }

    private fun jumpToAppStore() {
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data = Uri.parse("market://details?id=$packageName")
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(marketIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    companion object {
        /**
         * Entry point for other screens; it passes no extras.
         */
        fun startSetting(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
