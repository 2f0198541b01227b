/*
 * Records microphone audio to a cache file and returns its bytes with the elapsed time. start sets
 * the recorder, file and start time; stop finishes the recording, reads and deletes the file;
 * cancel discards everything. stop returns null unless a start succeeded.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import java.io.File

internal class VoiceRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var startedAt: Long = 0L

    // 录制为 MP4 容器中的 AAC 音频。
    fun start(): Boolean {
        return runCatching {
            // Clears any recording still running, releasing its recorder and deleting its file,
            // before new values replace the fields.
            cancel()
            val file = File(context.cacheDir, "aurora_voice_${System.currentTimeMillis()}.m4a")
            val nextRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
            try {
                nextRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                nextRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                nextRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                nextRecorder.setAudioEncodingBitRate(64_000)
                nextRecorder.setAudioSamplingRate(44_100)
                nextRecorder.setOutputFile(file.absolutePath)
                nextRecorder.prepare()
                nextRecorder.start()
            } catch (e: Throwable) {
                // A failed setup releases the half-built recorder and deletes the file; the
                // rethrow makes start return false with the fields still cleared.
                runCatching { nextRecorder.release() }
                file.delete()
                throw e
            }
            recorder = nextRecorder
            outputFile = file
            startedAt = SystemClock.elapsedRealtime()
            true
        }.getOrDefault(false)
    }

    fun stop(): RecordedVoice? {
        return runCatching {
            val current = recorder ?: return null
            try {
                current.stop()
            } catch (e: Throwable) {
                // If stopping throws, cancel releases the recorder and deletes the file, and the
                // rethrow makes stop return null.
                cancel()
                throw e
            }
            current.release()
            recorder = null
            val file = outputFile ?: return null
            val bytes = file.readBytes()
            file.delete()
            outputFile = null
            // Duration in milliseconds, raised to at least 1.
            RecordedVoice(bytes, (SystemClock.elapsedRealtime() - startedAt).coerceAtLeast(1))
        }.getOrNull()
    }

    fun cancel() {
        runCatching { recorder?.release() }
        recorder = null
        outputFile?.delete()
        outputFile = null
    }
}
