/*
 * Checks MediaStoreViewModel.savePic2Album against Robolectric's shadow content resolver. A video
 * file must be inserted into the video collection with its MIME type, and a copy from a missing
 * file must end with the inserted image row deleted. publish starts collecting getAddedFile before
 * calling savePic2Album, and it registers an output stream for the first row URI so the copy has
 * somewhere to write.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaStoreViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val resolver = shadowOf(app.contentResolver)

    /** Publishes [file] through savePic2Album and returns the gallery row it reports. */
    private fun publish(file: File): Uri = runBlocking {
        val viewModel = MediaStoreViewModel(app)
        // Started undispatched, so collection of getAddedFile has already begun when savePic2Album
        // is called. Null values are skipped and the first non-null one is taken.
        val added = async(start = CoroutineStart.UNDISPATCHED) {
            viewModel.getAddedFile().first { it != null }!!
        }
        // The row ids come from the resolver, so the stream is registered for the first one.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), ByteArrayOutputStream())
        viewModel.savePic2Album(Uri.fromFile(file))
        // Waits at most five seconds. On timeout, withTimeout throws TimeoutCancellationException
        // and the test fails; a report without a uri fails on the !!.
        withTimeout(5000) { added.await() }.uri!!
    }

    @Test
    fun aVideoGoesIntoTheVideoCollection() {
        val file = File(app.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(9, 8, 7)) }

        publish(file)

        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("video/mp4", insert.contentValues.getAsString(MediaStore.Video.Media.MIME_TYPE))
    }

    @Test
    fun aFailedCopyRemovesTheRowItInserted() {
        MediaStoreViewModel(app).savePic2Album(Uri.fromFile(File(app.filesDir, "missing.jpg")))

        // Nothing signals that the deletion is done, so the resolver's deleted URIs are checked
        // every 10 ms for up to five seconds. withTimeoutOrNull returns null instead of throwing,
        // which leaves the assertion below to report the actual list.
        runBlocking { withTimeoutOrNull(5000) { while (resolver.deletedUris.isEmpty()) delay(10) } }
        // Row id 1 is the first id the resolver hands out, so the image row inserted for the
        // missing file is the only URI expected to be deleted.
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")), resolver.deletedUris)
    }
}
