/*
 * Fixes the setup order for subclassed activities: the layout from getLayoutId is set first, then
 * initData, initView and initListener run in that order.
 */
package com.velmedex.videoeditor.base

import android.app.Activity
import android.os.Bundle

abstract class BaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
        initView()
        initListener()
    }

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()
}
