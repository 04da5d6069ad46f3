/*
 * Groups, for one level parameter id, the LevelParam itself, a LevelParamScore and a list of
 * students. It is a plain holder with no Room or Gson annotations.
 */
package com.torrolor.ems.entity;

import java.util.List;

public class Parameter {
    private int levelParamId;
    private List<Student> studentList;
    private LevelParamScore levelParamScore;
    private LevelParam levelParam;


    public int getLevelParamId() {
        return levelParamId;
    }

    public void setLevelParamId(int levelParamId) {
        this.levelParamId = levelParamId;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    /**
     * Stores the caller's list as is, and getStudentList returns that same list.
     */
    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    public LevelParamScore getLevelParamScore() {
        return levelParamScore;
    }

    public void setLevelParamScore(LevelParamScore levelParamScore) {
        this.levelParamScore = levelParamScore;
    }

    public LevelParam getLevelParam() {
        return levelParam;
    }

    public void setLevelParam(LevelParam levelParam) {
        this.levelParam = levelParam;
    }
}
