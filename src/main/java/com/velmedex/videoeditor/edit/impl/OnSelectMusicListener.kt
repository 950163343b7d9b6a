/*
 * Callback that hands the chosen MusicBean to whoever registered for selections.
 */
package com.velmedex.videoeditor.edit.impl

import com.velmedex.baselib.entity.MusicBean

interface OnSelectMusicListener {
    fun onSelect(musicBean: MusicBean)
}
