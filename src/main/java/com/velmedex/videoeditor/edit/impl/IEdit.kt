/*
 * Declares the contract an editor implementation must fulfil: two read-only values, and methods
 * taking paths, sizes, durations, operation codes and command strings. No behaviour or call order
 * is defined here.
 */
package com.velmedex.videoeditor.edit.impl

import android.graphics.Rect
import android.view.View

interface IEdit {

    val cropRect: Rect

    val textImage: String

    fun setSelect(view: View)

    fun updateProgress(v: Float)

    fun judgeNeedCutAudio(videoPath: String, audioPath: String)

    fun addAudio(audioPath: String, videoPath: String)

    fun adjustSize(width: Int, height: Int)

    fun mergeVideo()

    fun mergeAudio(path: String, videoPath: String, audioDuration: Float, videoDuration: Float)

    fun recordOperate(whichOperate: Int)

    fun reverse()

    fun executePre()

    fun executeNext()

    fun refreshVideo(whichOperate: Int, path: String)

    fun selectCameraSize(id: Int)

    fun customCmd(cmd: String, path: String)
}
