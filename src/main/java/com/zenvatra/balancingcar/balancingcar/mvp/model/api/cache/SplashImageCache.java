package com.zenvatra.balancingcar.balancingcar.mvp.model.api.cache;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SplashImage;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

/**
 * 启动图的 RxCache 缓存接口
 */
public interface SplashImageCache {

    /**
     * 启动图数据, 缓存90天
     */
    @LifeCache(duration = 90,timeUnit = TimeUnit.DAYS)
    Observable<Reply<ResponseResult<SplashImage>>> getSplashImage(Observable<ResponseResult<SplashImage>> oRealObject, DynamicKey key, EvictProvider evict);

}
