/*
 * Declares Room queries over UserRole and Role that build ContactItem lists. Contact rows (type 0)
 * are users attached to the child roles of a given role, with the parent role's name as the group
 * title. Role rows (type 1) carry placeholder user fields.
 */
package com.torrolor.ems.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.torrolor.ems.entity.ContactItem;
import com.torrolor.ems.entity.UserRole;

import java.util.List;

@Dao
public interface UserRoleDao {
    /**
     * Replaces rows that conflict on the UserRole key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<UserRole> userRole);

    @Query("select * from UserRole")
    List<UserRole> getAll();

    //left join
    @Query("SELECT User.FName as FName,User.pic as Pic, User.LName as LName, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID, User.UserID as UserID,0 as type, NG_Role_1.RoleNameFa AS GroupRoleTitle, Role.ParentID as ParentID FROM  " +
            "Role left JOIN  UserRole ON Role.RoleID = UserRole.RoleID left JOIN  " +
            "User ON UserRole.UserID = User.UserID left JOIN  Role AS NG_Role_1 ON Role.ParentID = NG_Role_1.RoleID where Role.ParentID=:roleID")
    List<ContactItem> getContact(int roleID);

    /**
     * Unlike the left-join query above, these inner joins drop roles that have no user or no
     * parent. search is bound as given, so any % wildcards must already be in the argument.
     */
    @Query("SELECT User.FName as FName,User.pic as Pic, User.LName as LName, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID, User.UserID as UserID,0 as type, NG_Role_1.RoleNameFa AS GroupRoleTitle, Role.ParentID as ParentID FROM  " +
            "Role INNER JOIN  UserRole ON Role.RoleID = UserRole.RoleID INNER JOIN  " +
            "User ON UserRole.UserID = User.UserID INNER JOIN  Role AS NG_Role_1 ON Role.ParentID = NG_Role_1.RoleID where Role.ParentID=:roleID and (User.FName like :search or User.LName like :search)")
    List<ContactItem> getContactSearch(int roleID, String search);

    /**
     * A constant UserID of 0, an empty Pic and type 1 let these role rows share one ContactItem
     * list with type 0 user rows.
     */
    @Query("SELECT 0 as UserID,'' as Pic,1 as type, Role.RoleNameFa as RoleNameFa, Role.RoleID as RoleID,  Role.ParentID as ParentID FROM  Role where RoleID in (:role)")
    List<ContactItem> getRole(List<Integer> role);
}
