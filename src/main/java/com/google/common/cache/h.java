/*
 * Holds the shared state and contention handling for striped long accumulation. That state is a
 * base value v, a lazily created cell table u and a spin-lock flag w, all updated through Unsafe
 * compare-and-swap. Subclasses decide through e how a delta merges into a value. Each thread keeps
 * a probe hash in the ThreadLocal x, seeded from the shared Random. h uses that probe to pick a
 * cell, rehashes it after collisions and doubles the table while its length is below the processor
 * count.
 */
package com.google.common.cache;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import sun.misc.Unsafe;

abstract class h extends Number {
   /**
    * Holds a one-element int array per thread; h seeds it and replaces 0 with 1, and xorshift
    * keeps nonzero values nonzero.
    */
   static final ThreadLocal x = new ThreadLocal();
   static final Random y = new Random();
   /**
    * Limit on growth: the table doubles only while its length is below this count, so with 6
    * processors it grows 2, 4, 8 and then stops.
    */
   static final int z;
   private static final Unsafe A;
   private static final long B;
   private static final long C;
   transient volatile h.b_2[] u;
   transient volatile long v;
   /**
    * Lock flag, 0 when free and 1 when held; d takes it, and each finally block releases it by
    * writing 0.
    */
   transient volatile int w;

   static {
      z = Runtime.getRuntime().availableProcessors();

      try {
         // The offsets of v and w let c and d CAS those fields in place; if they cannot be
         // resolved, class loading fails with an Error.
         A = g();
         B = A.objectFieldOffset(h.class.getDeclaredField("v"));
         C = A.objectFieldOffset(h.class.getDeclaredField("w"));
      } catch (Exception e) {
         throw new Error(e);
      }
   }

   /**
    * Tries the direct accessor first; when that throws SecurityException, it scans Unsafe's static
    * fields reflectively for an instance.
    */
   private static Unsafe g() {
      try {
         return Unsafe.getUnsafe();
      } catch (SecurityException e) {
         try {
            return (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {
               public Unsafe run() throws IllegalAccessException {
                  for (Field field : Unsafe.class.getDeclaredFields()) {
                     field.setAccessible(true);
                     Object value = field.get(null);
                     if (Unsafe.class.isInstance(value)) {
                        return (Unsafe) Unsafe.class.cast(value);
                     }
                  }

                  throw new NoSuchFieldError("the Unsafe");
               }
            });
         } catch (PrivilegedActionException e1) {
            throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
         }
      }
   }

   h() {
   }

   abstract long e(long current, long delta);

   /**
    * Atomically replaces the base with update, but only if it still equals expected.
    */
   final boolean c(long expected, long update) {
      return A.compareAndSwapLong(this, B, expected, update);
   }

   // Acquires the spin lock guarding the cell table.
   final boolean d() {
      return A.compareAndSwapInt(this, C, 0, 1);
   }

   // Adds delta under contention: creates, grows or retries cells, falling back to the base value.
   final void h(long delta, int[] probeHolder, boolean uncontended) {
      int[] holder;
      int hash;
      // First contended add on this thread: create and register its probe and seed it randomly.
      if (probeHolder == null) {
         holder = new int[1];
         x.set(holder);
         hash = y.nextInt();
         if (hash == 0) {
            hash = 1;
         }

         holder[0] = hash;
      } else {
         hash = probeHolder[0];
         holder = probeHolder;
      }

      boolean collided = false;

      while (true) {
         h.b_2[] cells = this.u;
         if (cells != null) {
            int length = cells.length;
            if (length > 0) {
               h.b_2 cell = cells[length - 1 & hash];
               // The cell is built before locking, and the slot is checked again under the lock
               // because another thread may have filled it or replaced the table.
               if (cell == null) {
                  if (this.w == 0) {
                     h.b_2 created = new h.b_2(delta);
                     if (this.w == 0 && this.d()) {
                        boolean placed = false;
                        try {
                           h.b_2[] current = this.u;
                           if (current != null) {
                              int currentLength = current.length;
                              if (currentLength > 0) {
                                 int index = currentLength - 1 & hash;
                                 if (current[index] == null) {
                                    current[index] = created;
                                    placed = true;
                                 }
                              }
                           }
                        } finally {
                           this.w = 0;
                        }

                        if (placed) {
                           return;
                        }
                        // Lost the race for the slot, so retry with the same hash against the
                        // current table.
                        continue;
                     }
                  }

                  collided = false;
               } else if (!uncontended) {
                  uncontended = true;
               } else {
                  long value = cell.a;
                  if (cell.a(value, this.e(value, delta))) {
                     return;
                  }

                  // Grows only while the table is below z and unchanged. The first collision just
                  // sets collided, so one rehash happens before the cost of expansion is paid.
                  if (length < z && this.u == cells) {
                     if (!collided) {
                        collided = true;
                     } else if (this.w == 0 && this.d()) {
                        try {
                           if (this.u == cells) {
                              // Copies the old cells into the lower half; the new upper slots
                              // start null and are filled on demand.
                              h.b_2[] expanded = new h.b_2[length << 1];
                              for (int index = 0; index < length; index++) {
                                 expanded[index] = cells[index];
                              }
                              this.u = expanded;
                           }
                        } finally {
                           this.w = 0;
                        }

                        collided = false;
                        continue;
                     }
                  } else {
                     collided = false;
                  }
               }

               // xorshift to pick another cell
               int mixed = hash ^ hash << 13;
               mixed ^= mixed >>> 17;
               hash = mixed ^ mixed << 5;
               // Storing the new hash means this thread starts from it on its next contended add.
               holder[0] = hash;
               continue;
            }
         }

         // No table yet: the thread that wins the lock creates a two-slot table holding this delta
         // at the slot chosen by the hash's low bit, e.g. hash 5 goes to slot 1.
         if (this.w == 0 && this.u == cells && this.d()) {
            boolean initialized = false;
            try {
               if (this.u == cells) {
                  h.b_2[] fresh = new h.b_2[2];
                  fresh[hash & 1] = new h.b_2(delta);
                  this.u = fresh;
                  initialized = true;
               }
            } finally {
               this.w = 0;
            }

            if (!initialized) {
               continue;
            }
         } else {
            // The table is busy or being built by another thread, so fall back to a CAS on the
            // base and rerun the loop if it fails.
            long base = this.v;
            if (!this.c(base, this.e(base, delta))) {
               continue;
            }
         }

         return;
      }
   }

   /**
    * One striped counter cell, changed only through its own CAS on a.
    */
   static final class b_2 {
      private static final Unsafe b;
      private static final long c;
      volatile long a;

      static {
         try {
            b = h.g();
            c = b.objectFieldOffset(h.b_2.class.getDeclaredField("a"));
         } catch (Exception e) {
            throw new Error(e);
         }
      }

      b_2(long value) {
         this.a = value;
      }

      final boolean a(long expected, long update) {
         return b.compareAndSwapLong(this, c, expected, update);
      }
   }
}
