/*
 * Declares the Room access methods for City rows: a batch insert that replaces clashing rows and a
 * query that returns every stored city.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.City;

import java.util.List;

@Dao
public interface CityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCity(List<City> cities);

    @Query("select * from city")
    List<City> loadAllCityies();
}
