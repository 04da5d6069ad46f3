/*
 * Plain holder for one contact row: a user's ID, names, role, parent, picture and group-role
 * title. Room maps query result columns onto it through the @ColumnInfo names, and it is not a
 * table of its own because it has no @Entity.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;

public class ContactItem {

    @ColumnInfo(name = "UserID")
    private long UserID;
    @ColumnInfo(name = "FName")
    private String Fname;
    @ColumnInfo(name = "LName")
    private String Lname;
    @ColumnInfo(name = "RoleID")
    private int RoleID;
    @ColumnInfo(name = "RoleNameFa")

    private String RoleNameFa;

    @ColumnInfo(name = "ParentID")
    private int ParentID;
    @ColumnInfo(name = "Pic")
    private String Pic;
    @ColumnInfo(name = "GroupRoleTitle")
    private String GroupRoleTitle;

    /**
     * Not tied to a column name and starts at 0 until setType changes it.
     */
    private int type = 0;

    public ContactItem() {
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public String getLname() {
        return Lname;
    }

    public void setLname(String lname) {
        Lname = lname;
    }

    public String getRoleNameFa() {
        return RoleNameFa;
    }

    public void setRoleNameFa(String roleNameFa) {
        RoleNameFa = roleNameFa;
    }

    @Override
    public String toString() {
        // Joins first and last name with one space; a null part prints as "null", so a user with
        // LName null shows as "Ali null".
        return (Fname + " " + Lname);
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        this.Pic = pic;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        this.UserID = userID;
    }

    public String getGroupRoleTitle() {
        return GroupRoleTitle;
    }

    public void setGroupRoleTitle(String groupRoleTitle) {
        this.GroupRoleTitle = groupRoleTitle;
    }


    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        this.ParentID = parentID;
    }


    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        this.RoleID = roleID;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
