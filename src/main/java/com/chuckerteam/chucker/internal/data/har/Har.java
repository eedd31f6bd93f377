/*
 * Wraps one Log as the single top-level value of the archive. The second constructor builds that
 * Log from captured HTTP transactions and a creator. Equality, hashing and the text form all
 * delegate to the log.
 */
package com.chuckerteam.chucker.internal.data.har;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.har.log.Creator;

import java.util.List;

import lh.b_2;

import app.util2.g_2;

public final class Har {
   @b_2("log")
   private final Log log;

   public Har(Log log) {
      g_2.f(log, "log");
      super();
      this.log = log;
   }

   /**
    * Hands the list and creator to the Log constructor that turns each transaction into an entry,
    * keeping the list order.
    */
   public Har(List<HttpTransaction> transactions, Creator creator) {
      g_2.f(transactions, "transactions");
      g_2.f(creator, "creator");
      this(new Log(transactions, creator));
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Har)) {
         return false;
      } else if(!g_2.a(this.log, ((Har)other).log)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.log.hashCode();
   }

   @Override
   public final String toString() {
      return "Har(log=" + this.log + ")";
   }
}
