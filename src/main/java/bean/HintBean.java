/*
 * Room entity for the hint table: a tip text tied to a range of days, keyed by its start day.
 */
package bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "hint")
public class HintBean implements Serializable {
    /**
     * As the primary key, startDay allows one hint per start day; endDay is not checked against
     * it.
     */
    @PrimaryKey
    @ColumnInfo(name = "startDay")
    private int startDay;

    @ColumnInfo(name = "endDay")
    private int endDay;

    @ColumnInfo(name = "tip")
    private String tip;

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
