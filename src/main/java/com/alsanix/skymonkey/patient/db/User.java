/*
 * Holds a row's id and name as public fields, set once by the constructor, with getters that
 * return them unchanged.
 */
package com.alsanix.skymonkey.patient.db;

/**
 * A row of the local "user" table (UserDao), which holds the search history: the row id and the
 * searched text in name.
 */
public class User {

    public int id;
    public String name;

    public User(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
