package app.util4

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.ApiJson
import app.api.ApiService
import appserver.AppServer
import cn.wildfirechat.remote.ChatManager
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Upload job: STS credential and object names from the server stand-in, the file into the bucket, its URL back. */
@RunWith(AndroidJUnit4::class)
class UploadJobTest {
    @Test fun uploadsAFileAndSkipsAMissingOne() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The chat client is initialised first.
        ChatManager.init(context, null)
        val token = AppServer.db.login(AppServer.db.newUser("13800000091", null)).token
        // The interceptor adds the bearer header to every request this client sends.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val api = Retrofit.Builder().baseUrl(AppServer.start()).client(client)
            .addConverterFactory(ApiJson.asConverterFactory("application/json".toMediaType())).build().create(ApiService::class.java)
        val photo = File(context.cacheDir, "photo.jpg").apply { writeText("jpeg bytes") }

        // The second path is never written, so it is a missing file.
        val urls = OssStsSdkUploader.uploadBatch(api, "feedback", listOf(photo.path, File(context.cacheDir, "gone.jpg").path))

        val url = urls[0]!!
        // The returned URL serves back exactly the bytes that were written.
        assertEquals("jpeg bytes", java.net.URL(url).readText())
        // The missing file gives null in its slot, while the first file still uploads.
        assertNull(urls[1])
    }
}
