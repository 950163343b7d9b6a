/*
 * Callback that reports a min and max Long together with a drag flag.
 */
package com.velmedex.videoeditor.edit.impl

interface OnCutTimeListener {

    fun onResult(min: Long, max: Long, hasDrag: Boolean)
}
