package com.example.keyboardcute;

import android.util.SparseIntArray;

import e1.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper whose a() lists a single delegate: the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends b_2 {
   // Allocates an empty layout lookup; the result is not kept.
   static {
      new SparseIntArray(0);
   }

   /**
    * Returns a new one-element list on every call.
    */
   @Override
   public final List a() {
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }
}
