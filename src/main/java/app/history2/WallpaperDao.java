/*
 * Maps WallpaperModel rows of historyWallpaperRoom to SQL for Room. The insertion adapter writes
 * or replaces a whole row, and the deletion adapter removes rows by id. stringListSerializer turns
 * the imgDetail list into the JSON text stored in that column. Both adapters are built once in the
 * constructor on the given database and bind entity fields by column position.
 */
package app.history2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.keyboardcute.model.WallpaperModel;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Room DAO of the table historyWallpaperRoom, built by WallpaperDatabase_Impl. imgDetail is kept
 * as a JSON list of strings, the form WallpaperHistoryStore decodes.
 */
public final class WallpaperDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WallpaperModel> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<WallpaperModel> deletionAdapter;

    public WallpaperDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.database = roomDatabase;
        // A row that conflicts with an existing one replaces it rather than raising an error.
        this.insertionAdapter = new EntityInsertionAdapter<WallpaperModel>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `historyWallpaperRoom` (`stt`,`type`,`imgDetail`,`id`,`isLoadSuccess`,`isSelected`,`timeAdded`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WallpaperModel entity) {
                // Positions 1 to 7 follow the column order of the query. Booleans go in as 1 or 0,
                // and the isLoadSuccess column takes isDownloaded.
                statement.bindLong(1, entity.stt);
                KeyboardDao.bindText(statement, 2, entity.type);
                // A null list stays SQL NULL. Otherwise a list such as [a, b] is stored as the
                // JSON array text of those two strings.
                KeyboardDao.bindText(statement, 3, entity.imgDetail == null ? null : Json.Default.encodeToString(stringListSerializer(), entity.imgDetail));
                KeyboardDao.bindText(statement, 4, entity.id);
                statement.bindLong(5, entity.isDownloaded ? 1 : 0);
                // isSelected is a nullable Boolean, so three states survive: NULL, 0 and 1.
                if (entity.isSelected == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.isSelected ? 1 : 0);
                }
                statement.bindLong(7, entity.timeAdded);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WallpaperModel>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `historyWallpaperRoom` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WallpaperModel entity) {
                KeyboardDao.bindText(statement, 1, entity.id);
            }
        };
    }

    /** The serializer of List<String>, as the store uses to read the column back. */
    @SuppressWarnings("unchecked")
    static KSerializer<List<String>> stringListSerializer() {
        // Looks the serializer up from a List<String> type built by reflection. The double cast
        // only restores the generic type that the untyped lookup result lacks.
        return (KSerializer<List<String>>) (KSerializer<?>) SerializersKt.serializer(Json.Default.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class))));
    }
}
