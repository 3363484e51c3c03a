/*
 * Base list adapter whose items each carry a type; it turns a position into a code taken from that
 * type's hash.
 */
package com.peldebex.bebocam.module_common.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 2)
public abstract class BaseGangedRecyclerviewModelAdapter<T extends GangedItemBean> extends BaseQuickAdapter<T, BaseViewHolder> {
    public static final int $stable = 0;

    public BaseGangedRecyclerviewModelAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A position past the end maps to the last item; with 3 items, position 5 uses item 2. An
     * empty list, a negative position or a null type throws inside the try, and the method returns
     * 0.
     */
    public final int getItemCode(int position) {
        try {
            Result.Companion companion = Result.Companion;
            if (position > getData().size() - 1) {
                return CollectionsKt.last(getData()).getType().hashCode();
            } else {
                return getData().get(position).getType().hashCode();
            }
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            e.printStackTrace();
            return 0;
        }
    }
}
