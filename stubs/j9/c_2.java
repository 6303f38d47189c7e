// P naming of androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite is not served here).
package j9;

public interface c_2 {
}
