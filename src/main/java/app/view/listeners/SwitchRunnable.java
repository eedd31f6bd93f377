/*
 * Runnable that, when run, makes one static call on com.applovin.impl.adview.a_2 with the stored
 * target. type picks the call: 0 to 4 each pick p, s, r, o and l in turn, and any other value
 * picks k.
 */
package app.view.listeners;

public final class SwitchRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance posted more than once makes the same call each time.
     */
    public final int type;
    public final com.applovin.impl.adview.a_2 target;

    public SwitchRunnable(com.applovin.impl.adview.a_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        com.applovin.impl.adview.a_2 target = this.target;
        switch (type) {
            case 0:
                com.applovin.impl.adview.a_2.p(target);
                return;
            case 1:
                com.applovin.impl.adview.a_2.s(target);
                return;
            case 2:
                com.applovin.impl.adview.a_2.r(target);
                return;
            case 3:
                com.applovin.impl.adview.a_2.o(target);
                return;
            case 4:
                com.applovin.impl.adview.a_2.l(target);
                return;
            default:
                com.applovin.impl.adview.a_2.k(target);
                return;
        }
    }
}
