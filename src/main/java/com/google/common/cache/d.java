/*
 * Implements LongAddable on the striped state in h, so that frequent adds from many threads mostly
 * land on separate cells instead of one shared value. add tries a quick compare-and-swap on the
 * base or on the thread's own cell and hands every other case to h.h. sum reads the base plus each
 * cell without locking, so it is not an atomic snapshot while adds run. Serialization stores only
 * that sum and restores it as the base.
 */
package com.google.common.cache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

// Striped long counter: sums a base value and the per-thread cells of h.
final class d extends h implements Serializable, LongAddable {
   private static final long serialVersionUID = 7249069246863182397L;

   public d() {
      super();
   }

   @Override
   public void increment() {
      this.add(1L);
   }

   @Override
   public void add(long delta) {
      h.b_2[] cells = this.u;
      // With no cell table yet, one CAS on the base finishes the add; a failed CAS signals
      // contention and falls through to the cell path.
      if (cells == null) {
         long base = this.v;
         if (this.c(base, base + delta)) {
            return;
         }
      }

      int[] probeHolder = (int[]) h.x.get();
      // Stays true unless a cell CAS actually fails, which tells h.h to rehash this thread before
      // it tries a cell again.
      boolean uncontended = true;
      if (probeHolder != null && cells != null) {
         int length = cells.length;
         if (length >= 1) {
            // The table length is always a power of two (it starts at 2 and only doubles), so
            // masking the probe with length-1 picks a slot in range, e.g. probe 7 with length 4
            // gives slot 3.
            h.b_2 cell = cells[length - 1 & probeHolder[0]];
            if (cell != null) {
               long value = cell.a;
               uncontended = cell.a(value, value + delta);
               if (uncontended) {
                  return;
               }
            }
         }
      }

      this.h(delta, probeHolder, uncontended);
   }

   @Override
   public double doubleValue() {
      return (double) this.sum();
   }

   /**
    * Sets the merge rule h uses for cells and the base to plain addition, so totals wrap around on
    * long overflow.
    */
   @Override
   final long e(long current, long delta) {
      return current + delta;
   }

   @Override
   public float floatValue() {
      return (float) this.sum();
   }

   @Override
   public int intValue() {
      return (int) this.sum();
   }

   @Override
   public long longValue() {
      return this.sum();
   }

   @Override
   public long sum() {
      long total = this.v;
      h.b_2[] cells = this.u;
      if (cells != null) {
         for (h.b_2 cell : cells) {
            if (cell != null) {
               total += cell.a;
            }
         }
      }

      return total;
   }

   @Override
   public String toString() {
      return Long.toString(this.sum());
   }

   /**
    * Discards any cell table and lock state, then loads the saved total back as the base so the
    * restored sum matches.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      this.w = 0;
      this.u = null;
      this.v = stream.readLong();
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeLong(this.sum());
   }
}
