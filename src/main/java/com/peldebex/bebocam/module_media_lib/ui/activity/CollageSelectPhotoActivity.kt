/*
 * Lets the user pick photos for a collage and hands them to the matching editor. onCreate copies
 * the selection limits and template name from the launching intent into the view model, loads the
 * media list and renders the Compose screen. Confirming sends the chosen paths, by mode flag, to
 * one of two editor activities through a launcher that closes this screen when the editor returns
 * RESULT_OK. Importing runs a chain: the picker, then the photo editor, then a reload of the media
 * list.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity
import com.peldebex.bebocam.module_media_lib.ui.compose.CollageSelectPhotoScreen
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mediaLib/collage_select_photo")
@AndroidEntryPoint
class CollageSelectPhotoActivity : Hilt_CollageSelectPhotoActivity() {
    
    companion object {
        /**
         * The template index and name keys match the literal extras that onCreate reads.
         */
        const val EXTRA_SELECTED_PHOTO_PATH = "selected_photo_path"
        const val EXTRA_TEMPLATE_INDEX = "templateIndex"
        const val EXTRA_TEMPLATE_NAME = "templateName"
    }
    
    private val viewModel: CollageSelectPhotoViewModel by viewModels()
    
    /**
     * The launchers are property initializers, so they are registered while the activity is being
     * constructed, before it starts, as the result API requires. This one finishes the selection
     * screen only on RESULT_OK, so backing out of an editor returns the user here.
     */
    private val collageEditResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    // Reloads the media list once editing has finished
    private val editResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadMediaList(this@CollageSelectPhotoActivity)
            }
        }

    // Opens the editor for an imported picture
    private val importResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen item as a Uri under "result_key". A missing extra
                // skips editing entirely.
                val uri = result.data?.getParcelableExtra<Uri>("result_key")
                if (uri != null) {
                    val intent = Intent(this@CollageSelectPhotoActivity, EditMediaActivity::class.java).apply {
                        putExtra("edit_uri", uri)
                    }
                    editResultLauncher.launch(intent)
                }
            }
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Absent extras fall back to templateIndex 0, maxNum 1, minNum 0 and all mode flags false.
        // A bare launch therefore selects one photo and takes the single-template path.
        val templateIndex = intent.getIntExtra("templateIndex", 0)
        val maxNum = intent.getIntExtra("maxNum", 1)
        val minNum = intent.getIntExtra("minNum", 0)
        val isPuzzle = intent.getBooleanExtra("isPuzzle", false)
        val isFreePuzzle = intent.getBooleanExtra("freePuzzle", false)
        val isFlip = intent.getBooleanExtra("flip", false)
        val isDiary = intent.getBooleanExtra("diary", false)
        
        viewModel.maxNum = maxNum
        viewModel.minNum = minNum
        viewModel.isPuzzle = isPuzzle
        // Only a name that is present overwrites the view model's own value.
        intent.getStringExtra("templateName")?.let {
            viewModel.templateName = it
        }
        
        viewModel.loadMediaList(this)
        
        setContent {
            CollageSelectPhotoScreen(
                viewModel = viewModel,
                onCancel = {
                    finish()
                },
                onConfirm = { selectedPaths ->
                    if (isFlip) {
                        // Flip mode always uses the Polaroid_Flip template
                        val intent = Intent(this@CollageSelectPhotoActivity, CollageEditActivity::class.java).apply {
                            putExtra("template_name", "Polaroid_Flip")
                            putStringArrayListExtra("photo_paths", ArrayList(selectedPaths))
                        }
                        collageEditResultLauncher.launch(intent)
                    } else if (isDiary) {
                        // Diary mode always uses the Polaroid_Diary template
                        val intent = Intent(this@CollageSelectPhotoActivity, CollageEditActivity::class.java).apply {
                            putExtra("template_name", "Polaroid_Diary")
                            putStringArrayListExtra("photo_paths", ArrayList(selectedPaths))
                        }
                        collageEditResultLauncher.launch(intent)
                    } else if (isPuzzle) {
                        // The puzzle editor gets camelCase keys ("photoPaths", "templateIndex"),
                        // unlike the snake_case keys sent to CollageEditActivity. freePuzzle is
                        // forwarded only in this branch.
                        val intent = Intent(
                            this@CollageSelectPhotoActivity,
                            CollagePuzzleEditActivity::class.java
                        ).apply {
                            putExtra("templateIndex", templateIndex)
                            putStringArrayListExtra("photoPaths", ArrayList(selectedPaths))
                            putExtra(
                                "videoBackground",
                                getIntent().getBooleanExtra("videoBackground", false)
                            )
                            putExtra("freePuzzle", isFreePuzzle)
                        }
                        collageEditResultLauncher.launch(intent)
                    } else {
                        // Single-photo collage with the selected template
                        val selectedPath = selectedPaths.firstOrNull()
                        if (selectedPath != null) {
                            val intent =
                                Intent(
                                    this@CollageSelectPhotoActivity,
                                    CollageEditActivity::class.java
                                ).apply {
                                    putExtra("photo_path", selectedPath)
                                    putExtra("template_name", viewModel.templateName)
                                }
                            collageEditResultLauncher.launch(intent)
                        }
                    }
                },
                onImport = {
                    val intent = Intent(this@CollageSelectPhotoActivity, SelectMediaActivity::class.java).apply {
                        // The picker is limited to one item, which matches the single Uri that
                        // importResultLauncher reads back.
                        putExtra("max_num", 1)
                    }
                    importResultLauncher.launch(intent)
                }
            )
        }
    }
}
