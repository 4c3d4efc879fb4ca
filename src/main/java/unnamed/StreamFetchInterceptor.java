/*
 * Copies one block of a download from its input stream into a MultiPointOutputStream, one buffer
 * per interceptFetch call. Each call checks the chain's interrupt flag, reads at most one buffer,
 * writes those bytes under the block index and adds them to the chain's pending progress. The
 * chain flushes that progress whenever the callback dispatcher says it is time.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.exception.InterruptException;

import java.io.IOException;
import java.io.InputStream;

public class StreamFetchInterceptor implements Interceptor.Fetch {
    /**
     * Allocated once, sized by the task's read buffer size, and reused by every read.
     */
    private final byte[] buffer;
    private final int blockIndex;
    private final InputStream inputStream;
    private final CallbackDispatcher dispatcher;
    private final MultiPointOutputStream sink;
    private final DownloadTask config;

    public StreamFetchInterceptor(int blockIndex, @NonNull InputStream inputStream, @NonNull MultiPointOutputStream sink, DownloadTask config) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        this.buffer = new byte[config.getReadBufferSize()];
        this.sink = sink;
        this.config = config;
        this.dispatcher = OkDownload.with().callbackDispatcher();
    }

    @Override
    public long interceptFetch(DownloadChain chain) throws IOException {
        // A cache already marked as interrupted stops the fetch at once by throwing the shared
        // InterruptException signal.
        if (chain.getCache().isInterrupt()) {
            throw InterruptException.SIGNAL;
        } else {
            // Runs the download strategy's Wi-Fi network inspection before each read.
            OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
            int bytesRead = this.inputStream.read(this.buffer);
            // At end of stream, -1 is returned as is and nothing is written or counted.
            if (bytesRead == -1) {
                return bytesRead;
            } else {
                this.sink.write(this.blockIndex, this.buffer, bytesRead);
                // A read of 4096 bytes adds 4096 to the callback counter and returns 4096.
                long increaseBytes = bytesRead;
                chain.increaseCallbackBytes(increaseBytes);
                if (this.dispatcher.isFetchProcessMoment(this.config)) {
                    chain.flushNoCallbackIncreaseBytes();
                }

                return increaseBytes;
            }
        }
    }
}
