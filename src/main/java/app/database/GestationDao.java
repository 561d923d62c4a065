/*
 * Declares the Room queries for the gestation table: read every row, look up one row by its day,
 * insert one or more rows, and delete a row.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.valmelia.library.room.bean.GestationBean;

import java.util.List;

@Dao
public interface GestationDao {
    @Query("SELECT * FROM gestation")
    List<GestationBean> getAll();

    @Query("SELECT * FROM gestation WHERE day = (:day)")
    GestationBean getByDay(int day);

    @Insert
    void insert(GestationBean... gestationBeans);

    @Delete
    void delete(GestationBean gestationBean);
}
