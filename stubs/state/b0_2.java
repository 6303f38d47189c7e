// P naming of androidx.sqlite.db.SupportSQLiteOpenHelper.Callback (sqlite is not served here).
package state;

public abstract class b0_2 {
}
