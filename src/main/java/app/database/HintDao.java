/*
 * Declares read-only Room queries on the hint table: every hint, or the first hint whose day range
 * covers a given day.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import bean.HintBean;

@Dao
public interface HintDao {
    @Query("SELECT * FROM hint")
    List<HintBean> getAllHints();

    @Query("SELECT * FROM hint WHERE startDay < (:day) and endDay >= (:day)")
    HintBean getHintByDay(int day);
}
