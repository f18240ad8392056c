/*
 * Builds and runs signed API requests for subclasses. At construction, a background job fills a
 * shared header map from the SDK config. The first getRequest calls createRequest, which takes the
 * subclass's args, adds common parameters (whose signed part waits for that job) and then signs
 * the sorted body parameters into the request headers. setCallback creates the caller, registers
 * an internal callback and enqueues the request. Results and errors go to the executor listener
 * first and reach the stored callback only when the listener does not take them.
 */
package app.api.base

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import app.account.sdk.AccountSdk
import app.utils.RequestUtils
import app.analytics.events.Channels
import app.config2.SdkManager
import app.core.context.ApplicationContextProvider
import app.sdk.AppSdk
import app.device2.CipherEncoder
import app.device2.CryptoUtils
import app.sdk.device.DeviceKeyHelper
import app.startup.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.jalvovia.client.ApiClient
import net.jalvovia.client.RequestExecutor
import net.jalvovia.client.call.RequestCaller
import net.jalvovia.client.request.ApiCall
import net.jalvovia.client.request.ResultCallback
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

abstract class BaseApi<T> : RequestCall<T> {
    /**
     * Lazy, so that the overridable buildRequest runs on first use after construction rather than
     * inside the base constructor, where subclass properties would not yet be set.
     */
    private val lazyRequest = lazy { RequestWrapper(this, createRequest()) }
    protected var request: ApiCall.CallParams? = null
    internal lateinit var callback: ResultCallback<T>
    /**
     * Filled by getCachedKey; a null or empty value makes the next call generate it again.
     */
    private var cachedKey: String? = null
    /**
     * Taken from the client at construction and cleared by cancel; while it is set, it gets the
     * first chance at each result and error.
     */
    var listener: RequestExecutor? = ApiClient.getInstance().getExecutor()
    lateinit var params: ArrayMap<String, Any>
    private lateinit var call: RequestCaller<T>
    /**
     * Written by the init job and read by buildSignedHeaders, which may run on another thread.
     */
    private val headers = ConcurrentHashMap<String, String>()
    /**
     * Kept so that buildSignedHeaders can wait until the header fill is finished.
     */
    private var headersJob: Job? = null

    init {
        // Any exception is swallowed, so a failure leaves the map with only the entries written
        // before it.
        headersJob = GlobalScope.launch {
            try {
                //获取配置信息
                val config = SdkManager.getConfig()
                val cloudCfg = config?.getCloudConfig()
                val whiteCfg = config?.getWhiteConfig()
                // Each count and level is stored as text, with a decoded fallback when the config
                // or the value is null.
                headers[StringDecoder.decode("")] =
                    cloudCfg?.getCount()?.toString() ?: StringDecoder.decode("")
                headers[StringDecoder.decode("")] =
                    cloudCfg?.getLevel()?.toString() ?: StringDecoder.decode("")
                headers[StringDecoder.decode("")] =
                    whiteCfg?.getCount()?.toString() ?: StringDecoder.decode("")
                headers[StringDecoder.decode("")] =
                    whiteCfg?.getLevel()?.toString() ?: StringDecoder.decode("")
                val items = cloudCfg?.getItems()
                val sb = StringBuilder()
                // The index places separators only between entries: with three items, one is
                // appended after the first and after the second, but not after the third.
                var index = 0
                items?.forEach { item ->
                    index++
                    val id = item.getId()
                    val type = item.getType()
                    sb.append(id).append(StringDecoder.decode(""))
                        .append(type)
                    if (index < items.size) {
                        sb.append(StringDecoder.decode(""))
                    }
                }

                // When items is null or empty, the builder stays empty and this header is not
                // written.
                if (!TextUtils.isEmpty(sb.toString())) {
                    headers[StringDecoder.decode("")] = sb.toString()
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    fun getCachedKey(): String? {
        // Built from the SDK context, version and channel, then reused while it is non-empty.
        if (TextUtils.isEmpty(cachedKey)) {
            cachedKey = DeviceKeyHelper.getInstance().generateKey(
                AppSdk.getContext(),
                AppSdk.getSdkVersion(),
                AppSdk.getChannelId(),
                ""
            )
        }
        return cachedKey
    }

    //取消请求
    override fun cancel() {
        // call is assigned only in setCallback, so cancel must come after it.
        call.cancel()
        // With no listener, any later result goes straight to the callbacks.
        listener = null
    }

    //构造请求参数
    abstract fun buildRequest(): ApiCall.RequestArgs

    /**
     * Hook that is null by default; createRequest passes it to setOptions.
     */
    protected open fun getRequestOptions(): ApiCall.CallResult? {
        return null
    }

    /**
     * Hook that is null by default; createRequest passes it to setClient.
     */
    protected open fun getRequestExtra(): ApiCall.Placeholder? {
        return null
    }

    /**
     * 添加公共参数
     */
    protected open fun addCommonParams(params: ArrayMap<String, Any>) {
        // Blocks until the header job finishes. The payload is skipped when it is empty, as it is
        // when there is no account converter.
        var signedPayload = buildSignedHeaders()
        if (!TextUtils.isEmpty(signedPayload)) params[StringDecoder.decode("")] = signedPayload
        params[StringDecoder.decode("")] = buildTimestampToken()
        params[StringDecoder.decode("")] = StringDecoder.decode("")
        params[StringDecoder.decode("")] = StringDecoder.decode("")
    }

    //创建请求
    protected abstract fun createCaller(): RequestCaller<T>

    private fun buildTimestampToken(): String {
        // The device key, a separator and the current time in milliseconds, so every request gets
        // a new token; it is encrypted with a constant text, encoded and then URL-encoded.
        val clearToken =
            getCachedKey() + StringDecoder.decode("") + System.currentTimeMillis()
        val token = CryptoUtils.encodeString(
            CryptoUtils.desEncrypt(clearToken, CipherEncoder.getConstantText())
        )
        try {
            // If encoding fails, the token becomes an empty string instead of throwing.
            return URLEncoder.encode(token, StringDecoder.decode(""))
        } catch (e: Exception) {
            return ""
        }
    }

    fun getRequest(): ApiCall<T> {
        // The first call builds the request through createRequest; later calls return the same
        // wrapper.
        return lazyRequest.value as ApiCall<T>
    }

    /**
     * 返回当前请求
     */
    override fun getData(): ApiCall<T> {
        return getRequest()
    }

    private val resultCallback = object : ResultCallback<T> {
        override fun onResult(result: T) {
            // A true result means the listener took the result, and its lambda can route it to
            // callback.onError. Otherwise, the params callback (if valid) and then callback
            // receive it.
            if (listener == null || !listener!!.executeCallback(
                    getRequest(),
                    result,
                    { innerResult, code, msg ->
                        callback.onError(innerResult, code, msg)
                    })) {
                val callback1 = getRequest().getParams().getCallback()
                if (callback1 != null && callback1.isValid()) {
                    callback1.setValue(result)
                }
                callback.onResult(result)
            }
        }

        override fun onError(result: T, code: Int, errorMsg: String) {
            // Errors follow the same rule and reach callback only when no listener claims them.
            if (!(listener != null && listener!!.executeError(getRequest(), code, errorMsg))) {
                callback.onError(result, code, errorMsg)
            }
        }
    }

    /**
     * Pairs are joined in sorted key order, so the signature does not depend on map order. It must
     * run after addCommonParams so that those parameters are covered; a null or empty result sets
     * no header.
     */
    protected open fun addSignature(urlParams: ArrayMap<String, String>) {
        val queryString = buildString {
            val sortedKeys = params.keys.sorted()
            for (key in sortedKeys) {
                val value = params[key]
                append(key).append(StringDecoder.decode(""))
                    .append(value)
                    .append(StringDecoder.decode(""))
            }
        }
        val encodedQuery = queryString.removeSuffix(StringDecoder.decode(""))
        val context = ApplicationContextProvider.getContext()!!
        val enc = Channels.mineChannel().getEncryptedValue(context, encodedQuery.toString())
        if (enc == null || enc.isEmpty()) return
        urlParams[StringDecoder.decode("")] = enc
    }

    /**
     * Order matters: callback is stored before anything can be delivered, the request is built if
     * needed and given the internal callback, and only then is it handed to the caller.
     */
    override fun setCallback(callback: ResultCallback<T>) {
        this.callback = callback
        this.call = this.createCaller()
        this.getRequest().enqueue(this.resultCallback)
        this.call.enqueue(this.getRequest())
    }

    private fun buildSignedHeaders(): String {
        // Waits so that the header map is complete; joining a finished job returns at once.
        runBlocking { headersJob?.join() }
        if (AccountSdk.getConverter() != null) {
            // Starts from the converter's bundle or an empty one; header entries overwrite keys
            // with the same name before signing.
            val data = AccountSdk.getConverter().getBundle() ?: Bundle()
            headers.forEach { (t, u) -> data.putString(t, u) }
            // 该字段置空
            data.putString(StringDecoder.decode(""), "")
            val sign = RequestUtils.buildSignedQuery(AppSdk.getContext(), data)
            return sign
        } else {
            return ""
        }
    }

    protected fun createRequest(): ApiCall.CallParams {
        val request = ApiCall.CallParams()
        val args: ApiCall.RequestArgs = buildRequest()
        val extra: ApiCall.Placeholder? = getRequestExtra()
        val options: ApiCall.CallResult? = getRequestOptions()
        request.setArgs(args)
        // params is the body map itself, so common params land in the body and addSignature reads
        // them.
        params = args.getBodyParams()
        args.setUrl(args.getUrl())
        if (args.isEnabled()) {
            addCommonParams(params)
        }
        // 设置签名参数，addCommonParams需要在它之前调用
        addSignature(args.getHeaders())
        request.setClient(extra)
        request.setOptions(options)
        this.request = request
        return request
    }
}
