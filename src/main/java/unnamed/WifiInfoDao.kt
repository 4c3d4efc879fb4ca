/*
 * Room access to saved WifiInfo rows, looked up by ssid. An insert replaces a conflicting row, so
 * saving again overwrites it.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vellafen.module.wifi.entity.WifiInfo

@Dao
interface WifiInfoDao {
    @Query("SELECT * FROM WifiInfo WHERE ssid = :ssid")
    fun query(ssid: String): WifiInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: WifiInfo)
}
