/*
 * Plain data holder for one note: four strings set through the constructor or the setters, and an
 * int id that only setId assigns. Tests build notes with the four-argument constructor and read
 * them back through the getters once DatabaseManager has returned them.
 */
package com.example.kwiktools.models;

/**
 * One row of the QUICKTOOLS table: title (KEYS), body (DATA), category and save date.
 */
public class Note {

    /**
     * Stays 0 until setId is called, because the four-argument constructor leaves it unset.
     */
    int id;
    String title, data, category, date;

    public Note() {
    }

    public Note(String title, String data, String category, String date) {
        this.title = title;
        this.data = data;
        this.category = category;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
