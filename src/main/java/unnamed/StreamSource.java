/*
 * Reads one stream's incoming bytes from receiveBuffer, doing every check and transfer while
 * holding the connection's monitor. A read blocks in connection.wait() until the buffer has data,
 * an error code is set, the stream is closed, or hasTrailers is true. Bytes already buffered are
 * delivered before a pending error is thrown or end of stream is reported. Consumed bytes are
 * reported back through window updates, and close hands any unread bytes to flow control.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class StreamSource implements t92 {
   /**
    * Guarded by the connection monitor; once it is set, reads fail with "stream closed".
    */
   public boolean closed;
   public final StreamConnection connection;
   public final long streamId;
   /**
    * When true, reads ignore the connection error code and return -1 on an empty buffer instead of
    * waiting.
    */
   public boolean hasTrailers;
   public final ek readBuffer;
   /**
    * Holds received bytes not yet handed to callers; its field f is the byte count.
    */
   public final ek receiveBuffer;

   public StreamSource(StreamConnection connection, long streamId, boolean hasTrailers) {
      this.connection = connection;
      this.streamId = streamId;
      this.hasTrailers = hasTrailers;
      this.readBuffer = new ek();
      this.receiveBuffer = new ek();
   }

   @Override
   public final dl2 b() {
      return this.connection.readTimeout;
   }

   @Override
   public final void close() {
      StreamConnection connection = this.connection;
      long discarded;
      synchronized (connection) {
         this.closed = true;
         ek receiveBuffer = this.receiveBuffer;
         // All unread bytes are dropped under the lock, and notifyAll wakes a reader blocked in q
         // so that it sees closed and throws.
         discarded = receiveBuffer.f;
         receiveBuffer.C(discarded);
         connection.notifyAll();
      }

      // The discarded count is still passed to flow control, outside the lock, so those bytes
      // count as consumed although no caller read them.
      if (discarded > 0L) {
         byte[] emptyBytes = ap2.a;
         this.connection.writer.updateFlowControl(discarded);
      }

      this.connection.onSourceClosed();
   }

   @Override
   public final long q(ek sink, long byteCount) {
      try {
         if (byteCount >= 0L) {
            while (true) {
               StreamConnection connection = this.connection;
               IOException error;
               boolean waited;
               long read;
               synchronized (connection) {
                  // h() and k() bracket the guarded section, and k() runs on both the normal and
                  // the throwing path so the two calls stay paired.
                  connection.readTimeout.h();
                  try {
                     int errorCode;
                     synchronized (connection) {
                        errorCode = connection.errorCode;
                     }
                     error = null;
                     // An error is captured only when hasTrailers is false, and it is not thrown
                     // yet, so bytes already buffered are still returned first.
                     if (errorCode != 0 && !this.hasTrailers) {
                        error = connection.errorException;
                        if (error == null) {
                           int code;
                           synchronized (connection) {
                              code = connection.errorCode;
                           }
                           if (code == 0) {
                              throw null;
                           }
                           error = new dc2(code);
                        }
                     }

                     if (this.closed) {
                        throw new IOException("stream closed");
                     }

                     ek receiveBuffer = this.receiveBuffer;
                     long available = receiveBuffer.f;
                     waited = false;
                     if (available > 0L) {
                        // Window update example: with an initial window of 65535 the threshold is
                        // 32767, so once bytesRead minus bytesAcknowledged reaches 32767 that
                        // amount is sent and bytesAcknowledged catches up; no update is sent while
                        // an error is pending.
                        read = receiveBuffer.q(sink, Math.min(byteCount, available));
                        long unacknowledged = (connection.bytesRead += read) - connection.bytesAcknowledged;
                        if (error == null && unacknowledged >= connection.writer.settings.initialWindowSize() / 2) {
                           connection.writer.sendWindowUpdate(connection.id, unacknowledged);
                           connection.bytesAcknowledged = connection.bytesRead;
                        }
                     } else {
                        // wait() releases the monitor until notified; the loop then repeats every
                        // check, since the wake-up may come from new data, an error or close.
                        if (!this.hasTrailers && error == null) {
                           try {
                              connection.wait();
                              waited = true;
                           } catch (InterruptedException e) {
                              // The interrupt flag is restored before the conversion to
                              // InterruptedIOException, so callers further up can still see it.
                              Thread.currentThread().interrupt();
                              throw new InterruptedIOException();
                           }
                        }
                        read = -1L;
                     }
                  } catch (Throwable t) {
                     connection.readTimeout.k();
                     throw t;
                  }
                  connection.readTimeout.k();
               }

               if (waited) {
                  continue;
               }

               if (read != -1L) {
                  return read;
               }

               // The buffer was empty and no wait happened, so the pending error is thrown;
               // otherwise -1 signals end of stream.
               if (error != null) {
                  throw error;
               }

               return -1L;
            }
         }

         // A negative byteCount is passed to ToastUtils.fail with the value in the message.
         ToastUtils.fail(MessageText.withValue(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
