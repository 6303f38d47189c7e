// P naming of androidx.sqlite.db.SupportSQLiteOpenHelper.Factory: c = create(configuration).
package j9;

public interface b_2 {
    c_2 c(y8.n_2 configuration);
}
