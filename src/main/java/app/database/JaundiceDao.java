/*
 * Declares Room access to the jaundice table: per-user and full listings sorted newest first by
 * time, lookups by time, single and batch writes, and bulk deletes. Boolean parameters are bound
 * as 1 or 0.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

@Dao
public interface JaundiceDao {
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) ORDER BY time DESC")
    List<JaundiceBean> getByUserId(int userId);

    /**
     * Returns one bean; if several rows share the time, only one is returned, and it is null when
     * none match.
     */
    @Query("SELECT * FROM jaundice WHERE time = (:time)")
    JaundiceBean getByTime(long time);

    @Query("SELECT * FROM jaundice ORDER BY time DESC")
    List<JaundiceBean> getAll();

    @Query("DELETE FROM jaundice WHERE userId = (:userId)")
    void deleteByUserId(int userId);

    @Query("DELETE FROM jaundice")
    void deleteAll();

    @Insert
    void insert(JaundiceBean jaundiceBean);

    @Update
    void update(JaundiceBean... jaundiceBeans);

    @Delete
    void delete(JaundiceBean... jaundiceBeans);

    /**
     * REPLACE deletes any row that conflicts on a unique key and inserts the new one, instead of
     * failing as plain insert does.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(JaundiceBean... jaundiceBeans);

    /**
     * Combines the user filter with the upload flag, so passing false lists that user's rows not
     * yet marked uploaded.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND isUpload = (:isUpload) ORDER BY time DESC")
    List<JaundiceBean> getByUserIdAndUpload(int userId, boolean isUpload);

    /**
     * The DESC order with LIMIT 1 picks the row with the largest time for the user, or null if the
     * user has none.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) ORDER BY time DESC LIMIT 1")
    JaundiceBean getLatestByUserId(int userId);

}
