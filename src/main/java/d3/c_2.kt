/*
 * Pairs a Uri with a boolean flag and compares instances by both values.
 */
package d3

import android.net.Uri

public class c_2(public final val a: Uri, public final val b: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other == null || javaClass != other.javaClass) {
      return false
    }
    val that = other as c_2
    return if (a != that.a) false else b == that.b
  }

  override fun hashCode(): Int {
    // 1231 and 1237 match Boolean.hashCode for true and false.
    return a.hashCode() * 31 + if (b) 1231 else 1237
  }
}
