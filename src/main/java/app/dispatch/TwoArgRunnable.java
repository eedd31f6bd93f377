/*
 * Holds a Function1 and a wa_2 for a later call to qa_2.a, wa_2.a or wa_2.b, chosen by opcode.
 */
package app.dispatch;

import com.inmobi.media.qa_2;
import com.inmobi.media.wa_2;

import functions.Function1;

public final class TwoArgRunnable implements Runnable {

    public final int opcode;
    public final Function1 first;
    public final wa_2 second;

    /**
     * The parameters arrive as object then task, but the task is stored in first, which matches
     * the argument order every case in run uses.
     */
    public TwoArgRunnable(int opcode, wa_2 obj, Function1 task) { this.opcode = opcode; this.first = task; this.second = obj; }

    @Override
    public void run() {
        // Opcode 0 goes to qa_2, 1 goes to wa_2.a, and any other value goes to wa_2.b.
        switch (opcode) {
            case 0:
                qa_2.a(first, second);
                break;
            case 1:
                wa_2.a(first, second);
                break;
            default:
                wa_2.b(first, second);
                break;
        }
    }
}
