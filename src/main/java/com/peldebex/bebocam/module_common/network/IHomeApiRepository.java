/*
 * Repository contract for the online request as a Kotlin suspend call; the nullable Object return
 * carries either the result or the coroutine suspension marker.
 */
package com.peldebex.bebocam.module_common.network;

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse;
import com.peldebex.bebocam.module_common.bean.bean.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface IHomeApiRepository {

    @Nullable
    Object getOnline(@NotNull Continuation<? super BaseApiResponse<User>> continuation);

}
