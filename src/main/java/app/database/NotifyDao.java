/*
 * Declares Room access to the notify table: batch insert, update and delete, lookups by user and
 * by user, category and time, full listing, and clearing the table.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.NotifyBean;

@Dao
public interface NotifyDao {
    @Insert
    void insert(NotifyBean... notifyBeans);

    @Update
    void update(NotifyBean... notifyBeans);

    @Delete
    void delete(NotifyBean... notifyBeans);

    @Query("SELECT * FROM notify WHERE userId = (:userId)")
    List<NotifyBean> getAllByUserId(int userId);

    /**
     * Uses the same filter as getAllByUserId but returns a single bean, so with several rows for a
     * user only one comes back.
     */
    @Query("SELECT * FROM notify WHERE userId = (:userId)")
    NotifyBean getByUserId(int userId);

    /**
     * All three columns must match exactly, and notifyTime is compared as a string, so the text
     * must be written the same way as when it was stored.
     */
    @Query("SELECT * FROM notify WHERE userId = (:userId) AND notifyCategory = (:notifyCategory) AND notifyTime = (:notifyTime)")
    NotifyBean getByUserCategoryTime(int userId, int notifyCategory, String notifyTime);

    @Query("DELETE FROM notify")
    void deleteAll();

    @Query("SELECT * FROM notify")
    List<NotifyBean> getAll();
}
