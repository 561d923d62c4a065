/*
 * Declares Room access to the monitor table: list all rows, batch insert, update and delete, look
 * up by start time, and clear the table.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.MonitorBean;

import java.util.List;

@Dao
public interface MonitorDao {
    @Query("SELECT * FROM monitor")
    List<MonitorBean> getAll();

    @Insert
    void insert(MonitorBean... monitorBeans);

    @Update
    void update(MonitorBean... monitorBeans);

    @Delete
    void delete(MonitorBean... monitorBeans);

    /**
     * Matches startTime exactly and returns one bean, or null when no row has that value.
     */
    @Query("SELECT * FROM monitor WHERE startTime = (:startTime)")
    MonitorBean getByStartTime(long startTime);

    /**
     * Removes every monitor row in one statement rather than one delete per bean.
     */
    @Query("DELETE FROM monitor")
    void deleteAll();
}
