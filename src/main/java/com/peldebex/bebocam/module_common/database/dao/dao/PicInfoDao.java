/*
 * Reads one pic_info row together with its related edit-text records, as a single Room query run
 * inside one transaction.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.peldebex.bebocam.module_common.bean.bean.PicInfoWithEditTextInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 咔片信息设置的dao
 */


@Dao
public interface PicInfoDao {

    /**
     * Returns a list, which is empty when no pic_info row has that id.
     */
    @Transaction
    @Query("SELECT * FROM pic_info WHERE id = :picId")
    @NotNull
    List<PicInfoWithEditTextInfo> getPicInfoWithEditTextInfos(long picId);
}
