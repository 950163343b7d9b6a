/*
 * Callback with two outcomes: a result path, or an argument-less error.
 */
package com.velmedex.videoeditor.edit.impl

interface OnReverseCompleteListener {

    fun onResult(path: String)

    fun onError()
}
