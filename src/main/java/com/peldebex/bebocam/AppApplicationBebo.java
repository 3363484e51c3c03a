package com.peldebex.bebocam;

import imageloading.Components;
import imageloading.ImageLoader;
import imageloading.ImageLoaderProvider;

import loaderextensions.LoaderExtension;

import dagger.hilt.android.HiltAndroidApp;

import eventindex.EventSubscriberIndex;

import events.EventDispatcher;

import me.jessyan.autosize.AutoSizeConfig;

import org.jetbrains.annotations.NotNull;

import statistics.StatisticEvents;

@HiltAndroidApp
public final class AppApplicationBebo extends Hilt_AppApplicationBebo implements ImageLoaderProvider {

    @NotNull
    @Override
    public ImageLoader newImageLoader() {
        // Adds LoaderExtension's factory to the loader's component registry; everything else keeps
        // the builder's defaults.
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        Components.Builder componentsBuilder = new Components.Builder();
        componentsBuilder.add(new LoaderExtension.Factory());
       return builder.components(componentsBuilder.build()).build();
    }

    @Override
    public void onCreate() {
        // These setup steps run before super.onCreate(), where Hilt's base class injects this
        // application.
        EventDispatcher.builder()
                .addIndex(new EventSubscriberIndex())
                .installDefault();

        StatisticEvents.INSTANCE.preInit(this);

        AutoSizeConfig.getInstance().setCustomFragment(true);


        super.onCreate();
    }
}
