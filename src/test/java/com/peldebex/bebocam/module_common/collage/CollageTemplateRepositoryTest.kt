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

        assertEquals((1..4).map { "collage_template_item_$it" } + "collage_template_item_30", templates.map { it.fileName })
        assertEquals(listOf(false, false, true, true, false), templates.map { it.isPro })
        assertEquals(List(4) { CollageTemplate.Kind.PHOTO } + CollageTemplate.Kind.POLAROID_VIDEO, templates.map { it.kind })
        templates.forEach { template ->
            assertEquals(0.75f, template.ratio)
            val config = context.assets.open("collage/configs/${template.fileName}.json")
                .bufferedReader().use { it.readText() }
            assertEquals(template.photoNum, CollageLayout.parse(config).slots.size)
            // the gallery shows the thumbnail the template names
            if (!template.isVideo) context.assets.open(template.thumbModel.removePrefix("file:///android_asset/")).close()
        }
    }
}
