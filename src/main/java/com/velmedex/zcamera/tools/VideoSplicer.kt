/*
 * Concatenates the MP4 files in list, in list order, into one MP4 written at path, and reports
 * success as a Boolean.
 */
package com.velmedex.zcamera.tools

import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack

import java.io.FileOutputStream

class VideoSplicer(val list: ArrayList<String>, val path: String) {

    // Joins the video tracks into one track and the audio tracks into another, in the list's order.
    fun joinVideo(): Boolean {
        try {
            val movie = Movie()
            // Grouping by handler means two clips, each with a vide and a soun track, give two
            // AppendTracks with two parts each.
            list.flatMap { MovieCreator.build(it).tracks }.groupBy { it.handler }.values
                .forEach { movie.addTrack(AppendTrack(*it.toTypedArray())) }
            FileOutputStream(path).use { DefaultMp4Builder().build(movie).writeContainer(it.channel) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
