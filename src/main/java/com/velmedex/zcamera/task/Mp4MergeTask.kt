/*
 * Runs VideoSplicer.joinVideo over the file list and output path on a background thread. It
 * notifies the optional listener before the work starts and passes the Boolean result back
 * afterwards on the main thread.
 */
package com.velmedex.zcamera.task

import android.os.AsyncTask

import com.velmedex.zcamera.tools.VideoSplicer

import java.util.ArrayList

class Mp4MergeTask(val list: ArrayList<String>, val path: String, val listener: IMergeListener?) : AsyncTask<Any, Any, Boolean>() {
    override fun onPreExecute() {
        super.onPreExecute()
        listener?.onMergeBegin(true)
    }

    override fun doInBackground(vararg objects: Any): Boolean? {
        return VideoSplicer(list, path).joinVideo()
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        listener?.onMergeEnd(result!!)
    }

}
