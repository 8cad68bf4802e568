/*
 * Streams a file as an OkHttp request body in 2048-byte chunks. Before writing each chunk it posts
 * the share already written to the main thread, where UploadCallbacks.onProgressUpdate receives it
 * as a whole percentage.
 */
package com.evneto.acadly.android.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File file;
    private UploadCallbacks callbacks;
    private String contentType;


    public ProgressRequestBody(File file, String contentType,UploadCallbacks callbacks){
        this.file=file;
        this.callbacks=callbacks;
        this.contentType=contentType;

    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength=file.length();
        byte[] buffer=new byte[2048];
        FileInputStream fileInputStream=new FileInputStream(file);
        long uploadedLength=0;
        try{
            int read;
            // writeTo runs on the thread executing the call; posting through the main looper moves
            // each progress callback onto the UI thread.
            Handler handler=new Handler(Looper.getMainLooper());
            while ((read=fileInputStream.read(buffer))!=-1){
                // Progress is posted before this chunk is counted, so a 5000-byte file reports 0,
                // 40 and 81, since 4096*100/5000 truncates to 81.
                handler.post(new ProgressUpdateTask(uploadedLength,fileLength));
                uploadedLength+=read;
                sink.write(buffer,0,read);
            }
        }finally {
            // The finally block closes the stream even when sink.write throws.
            fileInputStream.close();
        }
    }

    private class ProgressUpdateTask implements Runnable {
        private long bytesWritten;
        private long totalBytes;

        public ProgressUpdateTask(long bytesWritten,long totalBytes){
            this.bytesWritten=bytesWritten;
            this.totalBytes=totalBytes;
        }

        @Override
        public void run() {
            // Guards the division when the file length was zero.
            if (totalBytes!=0){
                int percentage=(int) (bytesWritten*100/totalBytes);
                callbacks.onProgressUpdate(percentage);
            }else{
                callbacks.onProgressUpdate(0);
            }
        }
    }

    public interface UploadCallbacks{
        void onProgressUpdate(int percentage);
        void onError();
        void onFinish();
    }
}
