/*
 * Starts MainActivity at home for a signed-in user and checks what the home page's location jobs
 * do. One test grants location permissions and gives Robolectric's LocationManager a last known
 * GPS fix, then waits for the server's copy of the user to hold those coordinates. The other
 * grants nothing and waits for `LocationStore.city` to take the city from the user's server
 * profile. Permissions, the fix and the profile are all set before `start` builds the activity,
 * since the jobs run from the start.
 */
package app.location

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import appserver.User
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The home page's location jobs from the start: a fix is reported to the server; without location access the city comes from it. */
@RunWith(AndroidJUnit4::class)
class HomeLocationTest {
    private var activity: ActivityController<MainActivity>? = null

    /**
     * The activity is destroyed and the main looper drained before the server stops.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** Signs [mobile] in, lets [setUp] change the user on the server, and starts the app at home. */
    private fun start(mobile: String, setUp: (User) -> Unit = {}): User {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), mobile)
        // `setUp` changes the server's user before the activity exists, so the home page reads the
        // changed profile on its first load.
        val me = AppServer.db.user(ChatManager.Instance().getUserId()!!).also(setUp)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        return me
    }

    @Test
    fun homeReportsTheLocationFix() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both permissions are granted on the application, which is where the permission check
        // looks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The time is set to now, so the last known fix is recent.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15; time = System.currentTimeMillis() })
        val me = start("13800000341")
        // `awaitMain` waits until the report has reached the server; an exact match is expected
        // because the coordinates are sent as they were read.
        awaitMain { me.lat == 30.27 && me.lon == 120.15 }
    }

    @Test
    fun withoutLocationAccessHomeTakesMyCityFromTheServer() {
        // No location permission is granted in this test, so home has no fix and falls back to the
        // server profile's city.
        start("13800000342") { it.profile = it.profile.copy(city = "嘉兴") }
        awaitMain { LocationStore.city.value == "嘉兴" }
    }
}
