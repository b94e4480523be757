/*
 * Tests AppLockViewModel's PIN flow against AppServer. Setting a PIN takes an entry step and a
 * confirmation step. Unlocking finishes only with the PIN that was set, and a wrong PIN leaves a
 * hint and an empty field.
 */
package app.applock

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.store.MmkvStore
import org.junit.Before
import app.applock.awaitMain
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppLockViewModelTest {
    @Before fun init() { MmkvStore.init(ApplicationProvider.getApplicationContext()) }
    /**
     * testApi starts AppServer, so each test stops it here.
     */
    @After fun stop() { AppServer.stop() }

    /**
     * Feeds the PIN one character at a time, because appendDigit takes a single-digit string.
     */
    private fun AppLockViewModel.type(pin: String) = pin.forEach { appendDigit(it.toString()) }

    @Test
    fun setPasswordThenUnlockOnlyWithIt() {
        val api = testApi()
        signInForTest(api, "13900000011")
        val set = AppLockViewModel(api)
        set.selectAction(AppLockAction.SET)
        set.type("123456")
        assertEquals(AppLockStep.CONFIRM, set.state.value.step)
        set.type("123456")
        // The confirmed PIN is saved through the API. The main looper is run until the view model
        // reports it has finished.
        awaitMain { set.state.value.isFinished }

        val unlock = AppLockViewModel(api)
        unlock.selectAction(AppLockAction.UNLOCK)
        unlock.type("654321")
        // A wrong PIN sets the error hint and clears what was typed, so the next six digits start
        // from empty.
        awaitMain { unlock.state.value.errorHint.isNotEmpty() }
        assertEquals("", unlock.state.value.password)
        unlock.type("123456")
        awaitMain { unlock.state.value.isFinished }
    }

    @Test
    fun mismatchedConfirmationStartsOver() {
        val vm = AppLockViewModel(testApi())
        vm.selectAction(AppLockAction.SET)
        vm.type("111111")
        vm.type("222222")
        // A confirmation that differs from the first entry sends the flow back to ENTER with a
        // hint, instead of finishing.
        assertEquals(AppLockStep.ENTER, vm.state.value.step)
        assertTrue(vm.state.value.errorHint.isNotEmpty())
    }
}
