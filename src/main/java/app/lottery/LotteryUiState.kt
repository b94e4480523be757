package app.lottery

import com.talbezo.zhiliao.data.entity.LotteryDrawResponse
import com.talbezo.zhiliao.data.entity.LotteryInfoResponse
import com.talbezo.zhiliao.data.entity.LotteryMyPrizeResponse
import com.talbezo.zhiliao.data.entity.LotteryRecordResponse

/** State of the lottery page: its info, the draw records, my prizes and the draw in progress. */
data class LotteryUiState(
    val isLoading: Boolean = false,
    val info: LotteryInfoResponse? = null,
    val records: List<LotteryRecordResponse> = emptyList(),
    val myPrizes: List<LotteryMyPrizeResponse> = emptyList(),
    val isLoadingMyPrizes: Boolean = false,
    val drawResult: LotteryDrawResponse? = null,
    val isDrawing: Boolean = false,
    val pendingScoreBalance: Long? = null,
    val error: String? = null,
)
