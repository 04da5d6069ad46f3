/*
 * A non-entity holder that Room fills from a query's result columns, matching each field by its
 * @ColumnInfo name: FName, LName, Pic, ClassID and StudentID. toString joins the first and last
 * names.
 */
package com.torrolor.ems.entity;

import android.arch.persistence.room.ColumnInfo;

public class StudentItem {
    @ColumnInfo(name = "FName")
    private String Fname;
    @ColumnInfo(name = "LName")
    private String Lname;
    @ColumnInfo(name = "Pic")
    private String Pic;
    /**
     * ClassID and StudentID are primitive int, so a NULL in their result column arrives as 0.
     */
    @ColumnInfo(name = "ClassID")
    private int ClassID;
    @ColumnInfo(name = "StudentID")
    private int StudentID;

    @Override
    public String toString(){
        return Fname+" "+Lname;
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

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getStudentID() {
        return StudentID;
    }

    public void setStudentID(int studentID) {
        StudentID = studentID;
    }
}
