/*
 * Holds the log section of an HTTP archive: a version, a creator, an optional browser, pages and
 * comment, and a list of entries. The list-based constructor converts each HttpTransaction into an
 * Entry in iteration order, sets the version to "1.2" and sets the optional fields to null. Both
 * other constructors end in the six-argument one, which stores the values. equals compares all six
 * fields in order, and hashCode mixes them with a multiply-by-31 chain.
 */
package com.chuckerteam.chucker.internal.data.har;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.har.log.Browser;
import com.chuckerteam.chucker.internal.data.har.log.Creator;
import com.chuckerteam.chucker.internal.data.har.log.Entry;
import com.chuckerteam.chucker.internal.data.har.log.Page;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lh.b_2;

import ll.i_2;

import app.util2.c_2;
import app.util2.g_2;

public final class Log {
   @b_2("version")
   private final String version;
   @b_2("creator")
   private final Creator creator;
   @b_2("browser")
   private final Browser browser;
   @b_2("pages")
   private final List<Page> pages;
   @b_2("entries")
   private final List<Entry> entries;
   @b_2("comment")
   private final String comment;

   /**
    * The lists are stored as given, not copied, so later changes to a caller's pages or entries
    * list show through this log.
    */
   public Log(String version, Creator creator, Browser browser, List<Page> pages, List<Entry> entries, String comment) {
      g_2.f(version, "version");
      g_2.f(creator, "creator");
      g_2.f(entries, "entries");
      super();
      this.version = version;
      this.creator = creator;
      this.browser = browser;
      this.pages = pages;
      this.entries = entries;
      this.comment = comment;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public Log(String version, Creator creator, Browser browser, List pages, List entries, String comment, int mask, c_2 marker) {
      // Bit 1 resets version to "1.2", and bits 4, 8 and 32 set browser, pages and comment to
      // null. Bits 2 and 16 change nothing, so creator and entries always pass through. For
      // example, mask 45 (1+4+8+32) keeps only creator and entries from the arguments.
      this((mask & 1) != 0 ? "1.2" : version, creator, (mask & 4) != 0 ? null : browser, (mask & 8) != 0 ? null : pages, entries,
            (mask & 32) != 0 ? null : comment);
   }

   public Log(List<HttpTransaction> transactions, Creator creator) {
      g_2.f(transactions, "transactions");
      g_2.f(creator, "creator");
      Iterable iterable = (Iterable)transactions;
      // The ArrayList takes its initial capacity from i_2.B0 and is then filled one entry per
      // transaction, so an empty input gives an empty entries list rather than null.
      Collection entryList = (Collection)(new ArrayList(i_2.B0(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         entryList.add(new Entry((HttpTransaction)iterator.next()));
      }

      this("1.2", creator, (Browser)null, (List)null, (List)entryList, (String)null);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Log)) {
         return false;
      } else {
         Log log = (Log)other;
         if(!g_2.a(this.version, log.version)) {
            return false;
         } else if(!g_2.a(this.creator, log.creator)) {
            return false;
         } else if(!g_2.a(this.browser, log.browser)) {
            return false;
         } else if(!g_2.a(this.pages, log.pages)) {
            return false;
         } else if(!g_2.a(this.entries, log.entries)) {
            return false;
         } else if(!g_2.a(this.comment, log.comment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields as ((((version*31+creator)*31+browser)*31+pages)*31+entries)*31+comment,
      // where a null browser, pages or comment counts as 0. With hashes 1, 2 and 3 for version,
      // creator and entries and the rest null, this gives 30476286. Int overflow wraps silently.
      int result = (this.version.hashCode() * 31 + this.creator.hashCode()) * 31;
      Browser browser = this.browser;
      int commentHash = 0;
      int fieldHash;
      if(browser == null) {
         fieldHash = 0;
      } else {
         fieldHash = browser.hashCode();
      }

      int withBrowser = (result + fieldHash) * 31;
      List pages = this.pages;
      if(pages == null) {
         fieldHash = 0;
      } else {
         fieldHash = pages.hashCode();
      }

      int entriesHash = this.entries.hashCode();
      String comment = this.comment;
      // result is reused here to hold the comment hash, which stays 0 when the comment is null.
      result = commentHash;
      if(comment != null) {
         result = comment.hashCode();
      }

      return ((withBrowser + fieldHash) * 31 + entriesHash) * 31 + result;
   }

   @Override
   public final String toString() {
      String version = this.version;
      Creator creator = this.creator;
      Browser browser = this.browser;
      List pages = this.pages;
      List entries = this.entries;
      return "Log(version=" + version + ", creator=" + creator + ", browser=" + browser + ", pages=" + pages + ", entries=" + entries + ", comment=" + this.comment + ")";
   }
}
