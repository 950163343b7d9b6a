/*
 * Callback pair around a merge; Mp4MergeTask always passes true to begin.
 */
package com.velmedex.zcamera.task

interface IMergeListener {

    fun onMergeBegin(success: Boolean)

    fun onMergeEnd(success: Boolean)
}
