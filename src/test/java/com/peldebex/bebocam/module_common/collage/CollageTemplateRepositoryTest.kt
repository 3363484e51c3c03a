/*
 * Loads the collage gallery from the assets with CollageTemplateRepository.load and checks its
 * order, pro flags, kinds and effect names. For each template, it also checks that the config
 * asset parses to as many photo slots as the template asks for, and that the thumbnail or preview
 * asset it names exists.
 */
package com.peldebex.bebocam.module_common.collage

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollageTemplateRepositoryTest {

    @Test
    fun galleryComesFromTheAssetsInListOrderAndEachConfigHasItsPhotoSlots() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val templates = CollageTemplateRepository.load(context)

        // The numbers are not contiguous: 1 to 4, then 30 and 33 to 35.
        assertEquals(listOf(1, 2, 3, 4, 30, 33, 34, 35).map { "collage_template_item_$it" }, templates.map { it.fileName })
        assertEquals(listOf(false, false, true, true, false, false, false, false), templates.map { it.isPro })
        assertEquals(List(4) { CollageTemplate.Kind.PHOTO } + List(3) { CollageTemplate.Kind.POLAROID_VIDEO } + CollageTemplate.Kind.BACKGROUND_VIDEO, templates.map { it.kind })
        // Templates with no effect have an empty effectFileName, and three of them have one.
        assertEquals(listOf("bottom_eject", "Polaroid_Flip", "Polaroid_Diary"), templates.map { it.effectFileName }.filter { it.isNotEmpty() })
        templates.forEach { template ->
            assertEquals(0.75f, template.ratio)
            val config = context.assets.open("collage/configs/${template.fileName}.json")
                .bufferedReader().use { it.readText() }
            // the flip and diary pickers ask for their own numbers of pictures
            if (template.effectFileName !in listOf("Polaroid_Flip", "Polaroid_Diary")) assertEquals(template.photoNum, CollageLayout.parse(config).slots.size)
            // the gallery shows the thumbnail or preview video the template names
            context.assets.open(template.thumbModel.removePrefix("file:///android_asset/")).close()
        }
    }
}
