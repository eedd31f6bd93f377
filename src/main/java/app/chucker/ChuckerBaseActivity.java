/*
 * Base screen that, when created, builds a repository over a database named "chucker.db" and keeps
 * it in the static field r9.a_2.b, so later screens reuse it. It also offers a static helper that
 * shows a short toast.
 */
package app.chucker;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import i2.w_2;

import rf.b_2;

import app.util2.g_2;

public abstract class ChuckerBaseActivity extends AppCompatActivity {
    public static void showToast(ChuckerBaseActivity activity, String str) {
        // The literal 0 is Toast.LENGTH_SHORT; the application context is used rather than the
        // activity itself.
        Toast.makeText(activity.getApplicationContext(), str, 0).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        g_2.e(applicationContext, "applicationContext");
        // Builds the shared repository the first time any of these screens opens
        if (r9.a_2.b == null) {
            w_2 databaseBuilder = b_2.c(applicationContext, ChuckerDatabase.class, "chucker.db");
            databaseBuilder.c();
            // The static is written only while it is null, so later onCreate calls reuse the first
            // instance.
            r9.a_2.b = new com.chuckerteam.chucker.internal.data.repository.a_2(((ChuckerDatabase) databaseBuilder.b()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
