package app.promotion.api;

import android.util.ArrayMap;

import app.network.result.ApiResult;

import ccwwbh.cuwcluwl_2;
import ccwwbh.wwwwbwwhc.hcbb_2;

public interface PromotionApi {
    @hcbb_2("/promotion/content/v2")
    cuwcluwl_2<ApiResult<Object>> loadContent(@ccwwbh.wwwwbwwhc.wh ArrayMap<String, Object> arrayMap);
}
