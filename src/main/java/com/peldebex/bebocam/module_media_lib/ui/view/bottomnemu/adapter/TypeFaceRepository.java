/*
 * Supplies a fixed list of selectable fonts. Each entry pairs a display name with a font resource
 * from ModuleResources and a boolean flag, and only the first entry, "Abril Fatface", has that
 * flag set to true. The private constructor leaves INSTANCE as the only instance, but
 * getTypeFaceList is static, so callers need no instance to use it.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.peldebex.bebocam.module_common.ModuleResources;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TypeFaceRepository {
    public static final int $stable = 0;
    @NotNull
    public static final TypeFaceRepository INSTANCE = new TypeFaceRepository();

    private TypeFaceRepository() {
    }

    @NotNull
    public static final List<TypeFaceBean> getTypeFaceList() {
        // Each call builds thirteen new TypeFaceBean objects, so changes made to entries of one
        // returned list never show up in a list returned by a later call.
        return CollectionsKt.listOf(new TypeFaceBean("Abril Fatface", ModuleResources.font.abril_fatface_regular, true), new TypeFaceBean("Alfa Slab One", ModuleResources.font.alfa_slab_one_regular, false), new TypeFaceBean("Cherry Bomb", ModuleResources.font.cherry_bomb_one_regular, false), new TypeFaceBean("Cutive Mono", ModuleResources.font.cutive_mono_regular, false), new TypeFaceBean("Hubballi", ModuleResources.font.hubballi_regular, false), new TypeFaceBean("Lobster", ModuleResources.font.lobster_regular, false), new TypeFaceBean("Molle", ModuleResources.font.molle_italic, false), new TypeFaceBean("Pacifico", ModuleResources.font.pacifico_regular, false), new TypeFaceBean("Permanent Marker", ModuleResources.font.permanent_marker_regular, false), new TypeFaceBean("Rubik Marker Hatch", ModuleResources.font.rubik_marker_hatch_regular, false), new TypeFaceBean("Sarina", ModuleResources.font.sarina_regular, false), new TypeFaceBean("Special Elite", ModuleResources.font.special_elite_regular, false), new TypeFaceBean("Walter Turncoat", ModuleResources.font.walter_turncoat_regular, false));
    }
}
