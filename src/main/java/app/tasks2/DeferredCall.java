/*
 * Runnable dispatching on kind to a static call on target: 0 calls b_2.d, any other value calls
 * b_2.f.
 */
package app.tasks2;

import com.applovin.impl.sdk.network.b_2;

public final class DeferredCall implements Runnable {
	
	public final int kind;
	public final b_2 target;
	
	public DeferredCall(b_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void run() {
		switch(kind) {
			case 0: b_2.d(target); break;
			default: b_2.f(target); break;
		}
	}
	
}
