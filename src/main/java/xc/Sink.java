package xc;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Timeout;

/**
 * Receives bytes from a Buffer through write(). Close and flush may throw IOException.
 */
public interface Sink extends Closeable, Flushable {
   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;

   Timeout timeout();

   void write(Buffer source, long byteCount) throws IOException;
}
