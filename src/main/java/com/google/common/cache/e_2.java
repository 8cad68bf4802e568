package com.google.common.cache;

/**
 * Declares an entry contract that exposes a hash, a key, a getter and a setter for a
 * LocalCache.ValueReference, long-valued accessors, and getters and setters for other e_2 entries.
 */
interface e_2 {
   LocalCache.ValueReference d();

   e_2 e();

   void g(e_2 entry);

   int getHash();

   Object getKey();

   e_2 h();

   void i(LocalCache.ValueReference valueReference);

   long j();

   void k(long time);

   void l(long time);

   e_2 m();

   e_2 o();

   e_2 p();

   long q();

   void r(e_2 entry);

   void s(e_2 entry);

   void t(e_2 entry);
}
