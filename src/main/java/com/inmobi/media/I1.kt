package com.inmobi.media

/**
 * Runs as a no-argument callback after a retried load succeeds.
 */
class I1(a: K1) : Function0<Unit> {
  val a: K1 = a;
  
  // Logs the successful retry and then hands control back to the loader.
  override operator fun invoke() {
    val logger = a.j
    // The logger may be null; then logging is skipped but the loader still continues.
    if (logger != null) {
      val tag = K1.a(a)
      (logger as g5_2).a(tag, "loadWithRetry success")
    }
    K1.b(a)
  }
}
