/*
 * Holds the reset-password form state and submits it. Every UI action enters through handleIntent,
 * which routes it to a handler that rewrites the single state flow through update, recomputing
 * passwordMatched and btnEnable from the new field values each time. Submitting checks the latest
 * state, marks it loading, calls the API, reports the outcome through toasts and a one-shot
 * success flow, then clears loading in finally. The screen observes state and successFlow, and
 * must pass phone and code on each click because the view model does not store them.
 */
package app.login

import com.talbezo.zhiliao.R

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.ResetPasswordRequest

import app.api.ApiService
import app.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordPageViewModel @Inject constructor(
    val api: ApiService,
) : BaseViewModel() {

    private val mutableState: MutableStateFlow<ResetPasswordUiState> = MutableStateFlow(ResetPasswordUiState())
    val state: StateFlow<ResetPasswordUiState> = mutableState.asStateFlow()

    /**
     * The buffer slot lets tryEmit succeed without suspending while a collector is busy; if no
     * collector is subscribed, the emitted Unit is not kept for later.
     */
    private val successEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    val successFlow: SharedFlow<Unit> = successEvents.asSharedFlow()

    fun handleIntent(intent: ResetPasswordEvent) {
        when (intent) {
            is ResetPasswordEvent.PasswordChanged -> onPasswordChanged(intent.password)
            is ResetPasswordEvent.ConfirmPasswordChanged -> onConfirmPasswordChanged(intent.confirmPassword)
            is ResetPasswordEvent.ConfirmClicked -> onConfirmClicked(intent.phone, intent.code)
            is ResetPasswordEvent.ResetDismissed -> resetLoading()
        }
    }

    /**
     * Example: password and confirm both "abc" and not loading gives true; changing password to
     * "abcd" makes passwordMatched false, so this returns false.
     */
    fun ResetPasswordUiState.isSubmittable(): Boolean =
        password.isNotEmpty() && confirmPassword.isNotEmpty() && passwordMatched && !isLoading

    private fun onPasswordChanged(password: String) {
        mutableState.update { current ->
            val matched = password == current.confirmPassword
            val updated = current.copy(
                password = password,
                passwordMatched = matched,
            )
            // Derived from updated rather than current, so the button reflects the keystroke just
            // applied and not the previous one.
            updated.copy(btnEnable = updated.isSubmittable())
        }
    }

    fun onConfirmPasswordChanged(confirmPassword: String) {
        mutableState.update { current ->
            val matched = current.password == confirmPassword
            val updated = current.copy(
                confirmPassword = confirmPassword,
                passwordMatched = matched,
            )
            updated.copy(btnEnable = updated.isSubmittable())
        }
    }

    fun onConfirmClicked(phone: String, code: String) {
        viewModelScope.launch {
            // Checks run on a snapshot taken once, and the request below sends this snapshot's
            // password even if the fields change during the call.
            val current = mutableState.value
            if (current.isLoading) return@launch
            if (current.password.isEmpty()) {
                sendToast(R.string.PASSWORD_EMPTY)
                return@launch
            }
            if (current.confirmPassword.isEmpty()) {
                sendToast(R.string.CONFIRM_PASSWORD_EMPTY)
                return@launch
            }
            if (!current.passwordMatched) {
                sendToast(R.string.PASSWORD_MISMATCH)
                return@launch
            }

            // Setting isLoading also forces btnEnable false, and the isLoading guard above drops
            // further clicks until loading is cleared.
            mutableState.update {
                val updated = it.copy(isLoading = true)
                updated.copy(btnEnable = updated.isSubmittable())
            }
            try {
                val resp = api.resetPassword(
                    ResetPasswordRequest(
                        mobile = phone,
                        newPassword = current.password,
                        smsCode = code,
                    ),
                )
                if (resp.isSuccess()) {
                    sendToast(R.string.RESET_SUCCESS)
                    successEvents.tryEmit(Unit)
                } else {
                    // A non-success response shows the server's msg text instead of a resource
                    // string.
                    sendToast(resp.msg)
                }
            } catch (_: Exception) {
                // Any exception thrown by the call ends in a fixed fallback toast instead of
                // propagating.
                sendToast("重置失败")
            } finally {
                // Runs after success, error and exception alike, so loading is cleared and
                // btnEnable is re-derived from the current fields.
                resetLoading()
            }
        }
    }

    /**
     * Also reached from ResetDismissed, which lets the screen clear loading without sending a
     * request.
     */
    private fun resetLoading() {
        mutableState.update {
            val updated = it.copy(isLoading = false)
            updated.copy(btnEnable = updated.isSubmittable())
        }
    }
}
