package com.peldebex.bebocam;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;

import coil.decode.VideoFrameDecoder;

import dagger.hilt.android.HiltAndroidApp;

import eventindex.EventSubscriberIndex;

import org.greenrobot.eventbus.EventBus;

import me.jessyan.autosize.AutoSizeConfig;

import org.jetbrains.annotations.NotNull;

import com.peldebex.bebocam.base_lib.utils.FileUtils;
import com.peldebex.bebocam.base_lib.utils.SpUtils;
import com.peldebex.bebocam.module_common.constant.CameraConfigConstantKt;
import com.peldebex.bebocam.module_common.constant.SpKey;
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents;

@HiltAndroidApp
public final class AppApplicationBebo extends Hilt_AppApplicationBebo implements ImageLoaderFactory {

    @NotNull
    @Override
    public ImageLoader newImageLoader() {
        // Adds VideoFrameDecoder's factory to the loader's component registry; everything else keeps
        // the builder's defaults.
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
        componentsBuilder.add(new VideoFrameDecoder.Factory());
       return builder.components(componentsBuilder.build()).build();
    }

    @Override
    public void onCreate() {
        // These setup steps run before super.onCreate(), where Hilt's base class injects this
        // application.
        EventBus.builder()
                .addIndex(new EventSubscriberIndex())
                .installDefaultEventBus();

        StatisticEvents.INSTANCE.preInit(this);

        AutoSizeConfig.getInstance().setCustomFragment(true);


        super.onCreate();

        // The camera materials (films, borders, brushes, stickers) are read from
        // filesDir/camera_config, so the asset copy is put there; the helper skips it when the
        // local tree is already complete.
        FileUtils.get().copyAssets2Local(this, CameraConfigConstantKt.CAMERA_CONFIG_DIR_NAME,
                CameraConfigConstantKt.getCameraConfigDirPath(this), null,
                SpUtils.INSTANCE.getBoolean(SpKey.IS_NEED_CLEAR_CAMERA_CONFIG, false));
    }
}
