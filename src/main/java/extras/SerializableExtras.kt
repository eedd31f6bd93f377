/*
 * Callers must check that the SDK is at least API 33 first, as the annotation requires. The call
 * returns null when the extra is absent or is not a Serializable.
 */
package extras

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.Serializable

/**
 * The "alarm_enum" extra read through the typed getter of API 33.
 */
object SerializableExtras {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getAlarmEnum(intent: Intent): Serializable? =
        intent.getSerializableExtra("alarm_enum", Serializable::class.java)
}
