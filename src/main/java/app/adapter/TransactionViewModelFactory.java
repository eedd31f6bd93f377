/*
 * Factory that builds exactly one view model class, handing it the transaction id given at
 * construction; the no-argument form uses id 0.
 */
package app.adapter;

import v1.c1_2;
import v1.y0_2;

import app.util2.g_2;

public final class TransactionViewModelFactory extends c1_2 {
    public final long transactionId;

    public TransactionViewModelFactory() {
        this(0L);
    }

    public TransactionViewModelFactory(long transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public final y0_2 a(Class modelClass) {
        // Any other requested class throws IllegalArgumentException.
        if (g_2.a(modelClass, com.chuckerteam.chucker.internal.ui.transaction.b_2.class)) {
            return new com.chuckerteam.chucker.internal.ui.transaction.b_2(this.transactionId);
        } else {
            throw new IllegalArgumentException("Cannot create " + modelClass);
        }
    }
}
