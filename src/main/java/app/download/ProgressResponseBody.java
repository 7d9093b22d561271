/*
 * Wraps an OkHttp ResponseBody so that reading it reports a running byte total to a
 * ProgressListener. Length and media type pass straight through to the wrapped body. source()
 * lazily builds one buffered, counting source whose read forwards to the original and calls the
 * listener after each read.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 配合okhttp3使用，获取下载进度
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;


    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener){
        prepare();
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength(){
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType(){
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source(){
        // The counting source is built once and cached, so repeated source() calls share one
        // buffer and one running total.
        if(bufferedSource == null){
            prepare();
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source){
        return new ForwardingSource(source) {
            long totalBytesRead;

            {
                isFinished();
                totalBytesRead = 0L;
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                isFinished();
                // Called on every read, including the final -1 read, with no null check, so the
                // constructor needs a non-null listener.
                listener.update(totalBytesRead, bytesRead == -1);
                return bytesRead;
            }

            private boolean isFinished() {
                return false;
            }
        };
    }

    public static float prepare() {
        return 0.2515598f;
    }

    public static ProgressListener getListener(ProgressResponseBody target){
        return target.listener;
    }

public static interface ProgressListener {
        void update(long bytesRead, boolean done);
    }
}
