package app.api.base

import net.jalvovia.client.request.ApiCall
import app.net.callback.AbstractCallback

/**
 * 与所属BaseApi关联的请求对象
 */
class RequestWrapper internal constructor(
    private val baseApi: BaseApi<*>,
    callParams: ApiCall.CallParams
) : AbstractCallback(callParams)
