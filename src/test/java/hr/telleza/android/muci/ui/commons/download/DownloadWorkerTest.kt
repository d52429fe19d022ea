package hr.telleza.android.muci.ui.commons.download

import org.robolectric.RuntimeEnvironment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DownloadRequest

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {

    private fun worker(input: Data): DownloadWorker {
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        return DownloadWorker(RuntimeEnvironment.getApplication(), params)
    }

    @Test
    fun downloadsTheFileItsRequestNames() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/statement.pdf") { exchange ->
            val body = "statement".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val file = File.createTempFile("download", ".pdf")
            val request = DownloadRequest(7L, "http://127.0.0.1:${server.address.port}/statement.pdf", null,
                mapOf("Accept" to "application/pdf"), file, "application/pdf")

            val result = runBlocking { worker(DownloadWorker.toInputData(request)).doWork() }

            assertEquals(ListenableWorker.Result.success(), result)
            assertEquals("statement", file.readText())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun sendsAHeaderWhoseValueHoldsAColonWhole() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The file written is the header the request came with.
        server.createContext("/statement.pdf") { exchange ->
            val body = exchange.requestHeaders.getFirst("X-Requested-At").orEmpty().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val file = File.createTempFile("download", ".pdf")
            val request = DownloadRequest(8L, "http://127.0.0.1:${server.address.port}/statement.pdf", null,
                mapOf("X-Requested-At" to "10:30"), file, "application/pdf")

            runBlocking { worker(DownloadWorker.toInputData(request)).doWork() }

            assertEquals("10:30", file.readText())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun failsWithoutADestination() {
        val input = Data.Builder().putLong("download_id", 7L).putString("url", "http://127.0.0.1/x").build()

        val result = runBlocking { worker(input).doWork() }

        assertEquals("Invalid download parameters", (result as ListenableWorker.Result.Failure).outputData.getString("error"))
    }
}
