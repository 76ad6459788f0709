/*
 * Presents a byte string whose bytes stay spread over several arrays instead of one. The arrays in
 * p and the directory in q, read through J() and I(), are walked segment by segment, mapping a
 * logical offset to an array and a position inside it. Reads, comparisons, hashing and digests
 * work in place on those arrays, while write hands the same arrays to a Buffer as shared segments
 * without copying them.
 */
package xc;

import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import okio.Segment;

public final class SegmentedByteString extends ByteString {
   /**
    * For n = p.length segments, q[i] is the running end offset of segment i in the logical string
    * and q[n + i] is where segment i's bytes start inside p[i]. Two arrays holding 3 and 5 bytes
    * from index 0 give q = {3, 8, 0, 0} and a size of 8.
    */
   private final transient int[] q;
   /**
    * The arrays in logical order; segment i covers logical offsets from q[i - 1], or 0 for the
    * first, up to q[i].
    */
   private final transient byte[][] p;

   /**
    * Both arrays are stored as given, with no copy and no check that they agree; the base gets
    * ByteString.EMPTY's data, and this object's bytes are reached through p and q.
    */
   public SegmentedByteString(byte[][] segments, int[] directory) {
      super(ByteString.EMPTY.getData());
      Intrinsics.checkNotNullParameter(segments, "segments");
      Intrinsics.checkNotNullParameter(directory, "directory");
      this.p = segments;
      this.q = directory;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Builds one contiguous ByteString. toAsciiLowercase, base64, hex and toString go through here
    * and copy every byte on each call.
    */
   private final ByteString toByteString() {
      return new ByteString(this.toByteArray());
   }

   @Override
   public ByteString toAsciiLowercase() {
      return this.toByteString().toAsciiLowercase();
   }

   @Override
   public byte[] toByteArray() {
      // Copies each segment's slice in order into a new array of size() bytes; segmentStart holds
      // the previous running end, so byteCount is that segment's length. With q = {3, 8, 0, 0} it
      // copies 3 bytes into result[0..3) and then 5 bytes into result[3..8).
      byte[] result = new byte[this.size()];
      int segmentCount = this.J().length;
      int resultPos = 0;
      int segmentStart = 0;

      for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
         int segmentPos = this.I()[segmentCount + segmentIndex];
         int segmentEnd = this.I()[segmentIndex];
         byte[] segment = this.J()[segmentIndex];
         int byteCount = segmentEnd - segmentStart;
         ArraysKt.copyInto(segment, result, resultPos, segmentPos, segmentPos + byteCount);
         resultPos += byteCount;
         segmentStart = segmentEnd;
      }

      return result;
   }

   @Override
   public void write(Buffer buffer, int offset, int byteCount) {
      // No bounds check is made here, so offset and byteCount must lie inside the string; each
      // Segment wraps the existing array with shared true and owner false, so the buffer reads
      // these bytes without copying and does not write into them.
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      int endIndex = byteCount + offset;
      // The loop starts at the index yc.SegmentedByteStrings.segment returns for offset and steps
      // to the next segment on each pass.
      int segmentIndex = yc.SegmentedByteStrings.segment(this, offset);

      // Appends one segment per array touched, covering only bytes inside [offset, offset+byteCount).
      for (int pos = offset; pos < endIndex; ++segmentIndex) {
         int segmentOffset;
         if (segmentIndex == 0) {
            segmentOffset = 0;
         } else {
            segmentOffset = this.I()[segmentIndex - 1];
         }

         int segmentSize = this.I()[segmentIndex] - segmentOffset;
         int segmentPos = this.I()[this.J().length + segmentIndex];
         // count is the part of this segment inside the range. Writing offset 2 and byteCount 4
         // over segments of 3 and 5 bytes: segment 0 gives min(6, 3) - 2 = 1 byte from its
         // position 2, then segment 1 gives min(6, 8) - 3 = 3 bytes from its start.
         int count = Math.min(endIndex, segmentSize + segmentOffset) - pos;
         int start = segmentPos + (pos - segmentOffset);
         Segment segment = new Segment(this.J()[segmentIndex], start, start + count, true, false);
         Segment head = buffer.head;
         // An empty buffer gets a one-element ring pointing at itself. Otherwise the piece is
         // passed to the current tail's push.
         if (head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
         } else {
            Intrinsics.checkNotNull(head);
            Segment tail = head.prev;
            Intrinsics.checkNotNull(tail);
            tail.push(segment);
         }

         pos += count;
      }

      // The size grows once, by the full byteCount, after every piece is linked.
      buffer.setSize(buffer.size() + byteCount);
   }

   /**
    * Returns q; the loops index it as described at that field.
    */
   public final int[] I() {
      return this.q;
   }

   public final byte[][] J() {
      return this.p;
   }

   @Override
   public String base64() {
      return this.toByteString().base64();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equal to any ByteString with the same size and bytes, however those bytes are split.
      if (other != this && (!(other instanceof ByteString) || ((ByteString) other).size() != this.size() || !this.rangeEquals(0, (ByteString) other, 0, this.size()))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public ByteString digest(String algorithm) {
      try {
         Intrinsics.checkNotNullParameter(algorithm, "algorithm");
         // getInstance throws NoSuchAlgorithmException for an unknown name, and the catch passes
         // it on unchanged through rethrow.
         MessageDigest digest = MessageDigest.getInstance(algorithm);
         int segmentCount = this.J().length;
         int segmentStart = 0;

         // Each segment's slice is fed to the digest in order, so the result is the digest of the
         // joined bytes without building them.
         for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
            int segmentPos = this.I()[segmentCount + segmentIndex];
            int segmentEnd = this.I()[segmentIndex];
            digest.update(this.J()[segmentIndex], segmentPos, segmentEnd - segmentStart);
            segmentStart = segmentEnd;
         }

         byte[] digestBytes = digest.digest();
         Intrinsics.checkNotNullExpressionValue(digestBytes, "digest.digest()");
         return new ByteString(digestBytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.getHashCode();
      // Zero from getHashCode triggers computation; setHashCode stores it. A real hash of zero is
      // therefore recomputed on every call.
      if (hash == 0) {
         // Starts at 1 and folds in each signed byte as hash * 31 + b across segments in order, so
         // the split points do not change the result; bytes 1 and 2 give 1 * 31 + 1 = 32, then 32
         // * 31 + 2 = 994.
         hash = 1;
         int segmentCount = this.J().length;
         int segmentStart = 0;

         for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
            int segmentPos = this.I()[segmentCount + segmentIndex];
            int segmentEnd = this.I()[segmentIndex];
            byte[] segment = this.J()[segmentIndex];

            // limit is the end index inside the array: the segment's length plus its start
            // position.
            for (int limit = segmentEnd - segmentStart + segmentPos; segmentPos < limit; ++segmentPos) {
               hash = hash * 31 + segment[segmentPos];
            }

            segmentStart = segmentEnd;
         }

         this.setHashCode(hash);
      }

      return hash;
   }

   @Override
   public int getSize() {
      // The last running end is the total length, so at least one segment is needed; with none the
      // index is -1 and the array access throws.
      return this.I()[this.J().length - 1];
   }

   @Override
   public String hex() {
      return this.toByteString().hex();
   }

   @Override
   public byte[] internalArray() {
      // Builds a fresh copy on each call, so changes to the returned array do not reach p.
      return this.toByteArray();
   }

   @Override
   public byte internalGet(int pos) {
      // The total size, pos and a count of 1 go to Util.checkOffsetAndCount before any array is
      // read.
      Util.checkOffsetAndCount(this.I()[this.J().length - 1], pos, 1L);
      int segmentIndex = yc.SegmentedByteStrings.segment(this, pos);
      int segmentOffset;
      if (segmentIndex == 0) {
         segmentOffset = 0;
      } else {
         segmentOffset = this.I()[segmentIndex - 1];
      }

      // pos minus the segment's logical start, plus q[n + i], gives the index inside the array.
      // With segments of 3 and 5 bytes from index 0, pos 5 falls in segment 1 and reads p[1][5 - 3
      // + 0], index 2.
      int segmentPos = this.I()[this.J().length + segmentIndex];
      return this.J()[segmentIndex][pos - segmentOffset + segmentPos];
   }

   @Override
   public String toString() {
      return this.toByteString().toString();
   }

   @Override
   public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
      Intrinsics.checkNotNullParameter(other, "other");
      // A negative offset or a range past the end returns false instead of throwing, and a
      // byteCount of 0 returns true for any offset from 0 to size; bounds on other are left to
      // other.rangeEquals.
      if (offset < 0) {
         return false;
      } else if (offset > this.size() - byteCount) {
         return false;
      } else {
         int endIndex = byteCount + offset;
         int segmentIndex = yc.SegmentedByteStrings.segment(this, offset);

         while (offset < endIndex) {
            int segmentOffset;
            if (segmentIndex == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.I()[segmentIndex - 1];
            }

            int segmentSize = this.I()[segmentIndex] - segmentOffset;
            int segmentPos = this.I()[this.J().length + segmentIndex];
            int count = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            // Passes this segment's array and start to other's array overload, so no bytes are
            // copied, then advances both offsets by the same count.
            if (!other.rangeEquals(otherOffset, this.J()[segmentIndex], segmentPos + (offset - segmentOffset), count)) {
               return false;
            }

            otherOffset += count;
            offset += count;
            ++segmentIndex;
         }

         return true;
      }
   }

   @Override
   public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Both ranges are checked first, so a negative or too-long offset on either side gives
      // false; Util.arrayRangeEquals then compares each segment's slice with the matching part of
      // other.
      if (offset < 0) {
         return false;
      } else if (offset > this.size() - byteCount) {
         return false;
      } else if (otherOffset < 0) {
         return false;
      } else if (otherOffset > other.length - byteCount) {
         return false;
      } else {
         int endIndex = byteCount + offset;
         int segmentIndex = yc.SegmentedByteStrings.segment(this, offset);

         while (offset < endIndex) {
            int segmentOffset;
            if (segmentIndex == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.I()[segmentIndex - 1];
            }

            int segmentSize = this.I()[segmentIndex] - segmentOffset;
            int segmentPos = this.I()[this.J().length + segmentIndex];
            int count = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            if (!Util.arrayRangeEquals(this.J()[segmentIndex], segmentPos + (offset - segmentOffset), other, otherOffset, count)) {
               return false;
            }

            otherOffset += count;
            offset += count;
            ++segmentIndex;
         }

         return true;
      }
   }
}
