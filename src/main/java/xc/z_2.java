package xc;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Timeout;

/**
 * Receives bytes from an f_2 buffer through m0. Close and flush may throw IOException.
 */
public interface z_2 extends Closeable, Flushable {
   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;

   Timeout timeout();

   void m0(f_2 buffer, long byteCount) throws IOException;
}
