/*
 * Exposes the home module's camera models to other modules as CameraTypeVO objects, built from
 * HomeCameraDrawerInfo with the series name taken from CameraTypeEnum. All three lookups copy the
 * same drawer fields, and status is passed as the name string of the enum constant. A drawer entry
 * that no CameraTypeEnum constant points to gets seriesName -1.
 */
package com.peldebex.bebocam.module_home.impl

import com.peldebex.bebocam.module_common.vinterface.CameraTypeVO
import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum
import com.peldebex.bebocam.module_home.enums.HomeCameraDrawerInfo

class CameraTypeProviderImpl : ICameraTypeProvider {
    override fun getCameraTypes(): List<CameraTypeVO> {
        // Walks CameraTypeEnum in declaration order, so the list follows that order and holds one
        // entry per constant.
        return CameraTypeEnum.entries.map { enum ->
            val info = enum.homeCameraDrawerInfo
            CameraTypeVO(
                name = info.name,
                descTextResId = info.descText,
                nameTextResId = info.nameText,
                status = info.status.name,
                isNew = info.isNew,
                iconResId = info.icon,
                seriesName = enum.seriesName
            )
        }
    }

    override fun getCameraTypeByName(name: String): CameraTypeVO? {
        // The name match is exact and case-sensitive, and an unknown name returns null rather than
        // throwing, unlike CameraTypeEnum.aliasOf.
        return HomeCameraDrawerInfo.values().find { it.name == name }?.let { info ->
            CameraTypeVO(
                name = info.name,
                descTextResId = info.descText,
                nameTextResId = info.nameText,
                status = info.status.name,
                isNew = info.isNew,
                iconResId = info.icon,
                seriesName = CameraTypeEnum.entries.find { it.homeCameraDrawerInfo == info }?.seriesName ?: -1
            )
        }
    }

    override fun getCameraTypesBySeries(seriesName: String): List<CameraTypeVO> {
        // Matches by name prefix, ignoring case: "lc" returns LC1 to LC5, while "C" returns C1 to
        // C9 and also CM1. An empty string matches every entry.
        return HomeCameraDrawerInfo.values()
            .filter { it.name.startsWith(seriesName, ignoreCase = true) }
            .map { info ->
                CameraTypeVO(
                    name = info.name,
                    descTextResId = info.descText,
                    nameTextResId = info.nameText,
                    status = info.status.name,
                    isNew = info.isNew,
                    iconResId = info.icon,
                    seriesName = CameraTypeEnum.entries.find { it.homeCameraDrawerInfo == info }?.seriesName ?: -1
                )
            }
    }
}
