package app.phrase.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gson.GsonHelper
import cache.CacheManager
import app.base.viewmodel.BaseViewModel
import app.network.result.ApiResult
import net.jalvovia.client.request.ResultCallback
import app.startup.StringDecoder
import promotion.PromotionContentConfig
import promotion.RandomNicknameConfig
import result.Result
import result.Result.Data
import result.Result.End
import result.Result.Flag
import result.Result.Start
import com.weldeza.pharse.bean.PhraseBean
import com.weldeza.pharse.bean.RoboUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sdk.AppSdk
import kotlin.random.Random

class PhraseViewModel : BaseViewModel() {

    val uiState = MutableLiveData<Result>()

    fun loadUsers() {
        CacheManager.createManager(AppSdk.getContext())
            .execute(RandomNicknameConfig(), object : ResultCallback<ApiResult<List<RoboUserBean>?>?> {
                override fun onResult(result: ApiResult<List<RoboUserBean>?>?) {
                    val data = result?.data
                    if (data.isNullOrEmpty()) {
                        onError(result, -10001, StringDecoder.decode(""))
                        return
                    }
                    PhraseStore.users.addAll(data)
                    fetchPhrases()
                }

                override fun onError(result: ApiResult<List<RoboUserBean>?>?, code: Int, msg: String) {
                    uiState.value = Flag(false)
                }
            })
    }

    fun fetchPhrases(append: Boolean = false, forceReset: Boolean = false) {
        if (!append || forceReset) {
            uiState.value = Start
        }
        CacheManager.createManager(AppSdk.getContext())
            .execute(PromotionContentConfig(), object : ResultCallback<ApiResult<List<Any?>?>?> {
                override fun onResult(result: ApiResult<List<Any?>?>?) {
                    val data = result?.data
                    if (data == null) {
                        onError(null, -10001, StringDecoder.decode(""))
                        return
                    }
                    parsePhrases(data, append, forceReset)
                }

                override fun onError(result: ApiResult<List<Any?>?>?, code: Int, msg: String) {
                    uiState.value = Flag(append)
                }
            })
    }

    private fun parsePhrases(items: List<Any?>, append: Boolean, forceReset: Boolean) {
        viewModelScope.launch {
            val parsed = items.mapNotNull { item ->
                val map = item as? Map<String, Any?> ?: return@mapNotNull null
                // the item's keys are hidden (one empty name here): it is read in PhraseBean's own shape
                val bean = GsonHelper.INSTANCE.gson.fromJson(GsonHelper.INSTANCE.gson.toJsonTree(map), PhraseBean::class.java)
                when (bean.type) {
                    1 -> {
                        val connectors = bean.question ?: return@mapNotNull null
                        val phrases = bean.answers ?: return@mapNotNull null
                        val idx = bean.right_index
                        val gif = bean.blank_index ?: return@mapNotNull null
                        val userIndex = if (PhraseStore.users.isNotEmpty())
                            Random.nextInt(PhraseStore.users.size) else 0
                        PhraseBean(connectors, phrases, idx, 1, gif, 1).apply {
                            user = PhraseStore.users.getOrNull(userIndex)
                                ?: PhraseStore.users.getOrNull(0)
                        }
                    }
                    else -> return@mapNotNull null
                }
            }
            if (append) {
                if (parsed.isNotEmpty()) {
                    PhraseStore.pendingPhrases.addAll(parsed)
                    if (forceReset) {
                        uiState.value = Data(false, parsed, PhraseStore.donePhrases.size - 1, false)
                    } else {
                        advancePhrase()
                    }
                } else {
                    advancePhrase()
                }
            } else {
                uiState.value = if (parsed.isEmpty()) End else {
                    PhraseStore.pendingPhrases.run {
                        clear()
                        addAll(parsed)
                    }
                    PhraseStore.currentIndex = 0
                    PhraseStore.currentStep = 1
                    PhraseStore.donePhrases.add(parsed[0])
                    Data(false, PhraseStore.donePhrases, 0, true)
                }
            }
        }
    }

    fun advancePhrase() {
        // No more phrases are revealed once the step counter reaches three.
        if (PhraseStore.currentStep >= 3) return
        if (PhraseStore.pendingPhrases.size <= PhraseStore.currentIndex + 1) {
            fetchPhrases(true, false)
            return
        }
        PhraseStore.currentIndex++
        PhraseStore.currentStep++
        PhraseStore.donePhrases.add(PhraseStore.pendingPhrases[PhraseStore.currentIndex])
        if (PhraseStore.currentIndex < PhraseStore.currentStep || PhraseStore.currentStep != 1) {
            if (PhraseStore.currentStep >= 3) {
                uiState.value = Data(false, PhraseStore.donePhrases, PhraseStore.donePhrases.size - 1, true)
                return
            }
            if (PhraseStore.pendingPhrases.size <= PhraseStore.currentIndex + 1) {
                uiState.value = Data(false, PhraseStore.donePhrases, PhraseStore.donePhrases.size - 1, true)
                fetchPhrases(true, false)
                return
            }
            PhraseStore.currentIndex++
            PhraseStore.currentStep++
            PhraseStore.donePhrases.add(PhraseStore.pendingPhrases[PhraseStore.currentIndex])
            uiState.value = Data(false, PhraseStore.donePhrases, PhraseStore.donePhrases.size - 1, true)
        } else {
            uiState.value = Data(false, PhraseStore.donePhrases, PhraseStore.donePhrases.size - 1, true)
        }
    }

    fun loadRemainingPhrases() {
        val remaining = PhraseStore.pendingPhrases.subList(PhraseStore.currentIndex + 1, PhraseStore.pendingPhrases.size)
        PhraseStore.donePhrases.addAll(remaining)
        uiState.value = Data(false, PhraseStore.donePhrases, 0, true)
    }

    fun resetPhraseIndex() {
        PhraseStore.currentStep = 0
    }

    fun addPhraseForUser(userIndex: Int, user: RoboUserBean) {
        PhraseStore.donePhrases.add(PhraseBean(itemType = 2).apply { this.user = user })
        uiState.value = Data(false, PhraseStore.donePhrases, PhraseStore.donePhrases.size - 1, false)
    }

    fun runAfterDelay(millis: Long, action: (() -> Unit)?) {
        viewModelScope.launch {
            delay(millis)
            withContext(Dispatchers.Main) { action?.invoke() }
        }
    }
}
