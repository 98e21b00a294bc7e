/*
 * Decodes animated GIFs from an InputStream for Glide. handles accepts a stream only when
 * DISABLE_ANIMATION is false and the header parsers report a GIF. decode then copies the whole
 * stream into a byte array and passes it, wrapped as a ByteBuffer, to ByteBufferGifDecoder with
 * the requested size and options. A read failure during decode gives a null resource.
 */
package app.gif.frame;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoderProvider;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoderProvider, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoderProvider = gifDecoderProvider;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // With animation disabled the stream is never read, and the answer is false.
        if (!((Boolean)options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            // The header parsers read from the stream and use the shared array pool; an
            // IOException they raise propagates to the caller.
            return ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageType.GIF;
        }
        return false;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        InputStream inputStream = (InputStream) source;

        byte[] data = null;
        // Copies the stream in 16 KiB chunks until read returns -1; a 40000-byte stream needs at
        // least three reads.
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(16384);
        try {
            int bytesRead;
            byte[] buffer = new byte[16384];
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteOutputStream.write(buffer, 0, bytesRead);
            }
            byteOutputStream.flush();
            data = byteOutputStream.toByteArray();
        }
        catch (IOException e) {
            // A read failure is logged and yields null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", (Throwable)e);
            }
            data = null;
        }

        Resource resource = null;
        // Width, height and options pass through unchanged, and null data yields a null resource.
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            resource = this.gifDecoderProvider.decode(byteBuffer, width, height, options);
        }
        return resource;
    }
}
